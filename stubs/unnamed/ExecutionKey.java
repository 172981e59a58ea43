/* Stands in for an unidentified key of an execution (renamed): owner, reference class, scope and kind. */
package unnamed;

public final class ExecutionKey {
    public final nk3 owner;
    public final nk3 refClass;
    public final r72 scope;
    public final int kind;

    public ExecutionKey(nk3 owner, nk3 refClass, r72 scope, int kind) {
        this.owner = owner;
        this.refClass = refClass;
        this.scope = scope;
        this.kind = kind;
    }

    /** The applier an operation works on. */
    public Object target;
}
