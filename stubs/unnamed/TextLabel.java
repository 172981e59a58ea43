/* A composable lambda (composer, changed) or (scope, composer, changed) that shows one text, for the ComposableSingletons labels the screens pass to buttons and fields. */
package unnamed;

public final class TextLabel implements cx0, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public Object g(Object composer, Object changed) {
        UiNodes.text(composer, text, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
