package unnamed;

/** Change handler of a setup password field (kinds 24 password, 25 confirm): stores the text and clears the error. */
public final class kn implements ax0 {
    public final fr1 field;
    public final fr1 errorState;
    public final int kind;

    public kn(fr1 field, fr1 errorState, int kind) {
        this.field = field;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        field.setValue(value);
        errorState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
