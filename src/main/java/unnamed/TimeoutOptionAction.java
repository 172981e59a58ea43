package unnamed;

/** A timeout chip's click (kind 0 clipboard clear time, 1 auto-lock timeout): hands the chip's seconds to the selection callback. */
public final class TimeoutOptionAction implements Function0 {
    public final int seconds;
    public final int kind;
    public final Function1 onSelect;

    public TimeoutOptionAction(int seconds, int kind, Function1 onSelect) {
        this.seconds = seconds;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(seconds);
        return kotlin.Unit.INSTANCE;
    }
}
