/* Stands in for an R8-merged lifecycle observer (renamed) with a kind: 0 is SavedStateRegistry's Recreator for its owner. */
package unnamed;

public final class RestarterObserver {
    public final int kind;
    public final Object owner;

    public RestarterObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
