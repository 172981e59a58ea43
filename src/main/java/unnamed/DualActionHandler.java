package unnamed;

/** The biometric switch row's change handler (mode 8): turning it on runs the enable action, off the disable action. */
public final class DualActionHandler implements ax0 {
    public final int mode;
    public final ValueProvider onEnable;
    public final ValueProvider onDisable;

    public DualActionHandler(int mode, ValueProvider onEnable, ValueProvider onDisable) {
        this.mode = mode;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
    }

    @Override
    public Object l(Object value) {
        if ((Boolean) value) {
            onEnable.getValue();
        } else {
            onDisable.getValue();
        }
        return kotlin.Unit.INSTANCE;
    }
}
