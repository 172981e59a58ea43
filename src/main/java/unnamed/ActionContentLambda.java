/* A dialog's action slot: a text button running the captured action, labelled "OK". */
package unnamed;

public final class ActionContentLambda implements cx0 {
    public final int kind;
    public final ValueProvider action;

    public ActionContentLambda(int kind, ValueProvider action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object g(Object composer, Object changed) {
        UiNodes.button(composer, action, null, true, new TextContentLambda("OK", 0, (byte) 0), false);
        return kotlin.Unit.INSTANCE;
    }
}
