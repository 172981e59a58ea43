/* Stands in for the distinctUntilChanged equivalence lambda under a renamed name; TransformedFlow applies it. */
package unnamed;

public final class DistinctBlock {
    public final int arity;
    public final int kind;

    public DistinctBlock(int arity, Object continuation, int kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
