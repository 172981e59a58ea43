package unnamed;

/** A chip's label (kinds 3, 8 and 9 of the settings chips): shows the captured text. */
public final class LabelLambda implements Function2 {
    public final String text;
    public final int kind;

    public LabelLambda(String text, int kind, byte unused) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiNodes.text(composer, text, null);
        return kotlin.Unit.INSTANCE;
    }
}
