package unnamed;

/** Keyboard "done" action of the setup screen's confirm field: clears focus and submits unless busy. */
public final class ro2 implements ax0 {
    public final us0 focusManager;
    public final boolean busy;
    public final yw0 onSubmit;

    public ro2(us0 focusManager, boolean busy, yw0 onSubmit) {
        this.focusManager = focusManager;
        this.busy = busy;
        this.onSubmit = onSubmit;
    }

    @Override
    public Object l(Object scope) {
        focusManager.clearFocus(false);
        if (!busy) {
            onSubmit.b();
        }
        return kotlin.Unit.INSTANCE;
    }
}
