/*
 * Wraps a no-argument function so it can run wherever a Runnable is expected; every mode value
 * takes the same path, which invokes the stored action and discards its result.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final int mode;
    public final Function0 action;

    public CallbackRunnable(final int mode, final Function0 action) {
        super();
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.mode) {
        case 0: {
            final Function0 action = this.action;
            action.invoke();
            return;
        }
        case 1: {
            final Function0 action = this.action;
            action.invoke();
            return;
        }
        case 2: {
            final Function0 action = this.action;
            action.invoke();
            return;
        }
        default: {
            final Function0 action = this.action;
            action.invoke();
            return;
        }
        }
    }
}
