package unnamed;

/** Keyboard "next" action of the setup screen's password field (kind 9): moves focus to the next field. */
public final class d0 implements ax0 {
    public final int kind;
    public final us0 focusManager;

    public d0(int kind, us0 focusManager) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public Object l(Object scope) {
        focusManager.moveFocus(2);
        return kotlin.Unit.INSTANCE;
    }
}
