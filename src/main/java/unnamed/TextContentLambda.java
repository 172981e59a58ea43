/* A composable lambda showing one fixed text; kind and the marker byte come from the merged original and do not change what it shows. */
package unnamed;

public final class TextContentLambda implements cx0 {
    public final String text;
    public final int kind;

    public TextContentLambda(String text, int kind, byte marker) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        c23.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
