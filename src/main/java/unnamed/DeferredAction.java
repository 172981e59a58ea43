/*
 * Runs a deferred action on a Host when b is called: kind 0 calls owner.perform(), and any other
 * kind passes owner to its registry's d method.
 */
package unnamed;

public final class DeferredAction extends ba1 implements yw0 {
    public final int kind;

    public final Host owner;

    public DeferredAction(Host owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.owner.perform();
                return j83.a;
            default:
                yo1 registry = this.owner.registry;
                // A null registry throws here, and a registry that is not a bp1 throws
                // ClassCastException at the cast.
                registry.getClass();
                ((bp1) registry).d(this.owner);
                return j83.a;
        }
    }
}
