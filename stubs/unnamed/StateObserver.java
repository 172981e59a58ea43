/* Stands in for an R8-merged lifecycle observer (renamed) with a kind: 2 tracks whether saved state may be read (isAllowingSavingState). */
package unnamed;

public final class StateObserver {
    public final int kind;
    public final Object target;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
