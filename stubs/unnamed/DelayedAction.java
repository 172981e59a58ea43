/* Stands in for an R8-merged Runnable (renamed) with a kind: 14 calls the Callback (b) after an animation ends. */
package unnamed;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public DelayedAction(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((Callback) b).call();
                break;
            default:
                throw new IllegalStateException("DelayedAction kind " + kind);
        }
    }
}
