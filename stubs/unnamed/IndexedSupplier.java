/* Stands in for an R8-merged singleton lambda class with an int kind under a renamed name (its instances are only held in static fields). */
package unnamed;

public final class IndexedSupplier {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }
}
