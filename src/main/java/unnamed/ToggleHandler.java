package unnamed;

/** A security-settings switch row's change handler (mode 1 lock on screen off, 2 screen capture protection): passes the new value on. */
public final class ToggleHandler implements ax0 {
    public final ax0 onChange;
    public final int mode;

    public ToggleHandler(ax0 onChange, int mode) {
        this.onChange = onChange;
        this.mode = mode;
    }

    @Override
    public Object l(Object value) {
        onChange.l(value);
        return kotlin.Unit.INSTANCE;
    }
}
