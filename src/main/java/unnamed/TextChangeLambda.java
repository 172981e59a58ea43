package unnamed;

/** A text field's change handler (kind 3, the note body field): stores the new text in the field's state. */
public final class TextChangeLambda implements ax0 {
    public final fr1 state;
    public final int kind;

    public TextChangeLambda(fr1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object text) {
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
