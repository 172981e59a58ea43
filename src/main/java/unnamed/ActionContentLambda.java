/* A message dialog's confirm slot (kind 8): a text button running the captured action, labelled "OK" (ActionButtonContent 13). */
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
        UiNodes.button(composer, action, null, true, new ActionButtonContent(13), true);
        return kotlin.Unit.INSTANCE;
    }
}
