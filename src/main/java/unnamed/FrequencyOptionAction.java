package unnamed;

/** A backup frequency chip's click (kind 1): hands the chip's frequency to the schedule callback. */
public final class FrequencyOptionAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final BackupFrequency frequency;

    public FrequencyOptionAction(int kind, Function1 onSelect, BackupFrequency frequency) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.frequency = frequency;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(frequency);
        return kotlin.Unit.INSTANCE;
    }
}
