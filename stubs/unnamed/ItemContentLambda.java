/* Stands in for the snackbar host's content call for one item (content(key)); the content is the host's default (DefaultContents.DEFAULT), which draws nothing in the stand-in. */
package unnamed;

public final class ItemContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object key;

    public ItemContentLambda(Object key, int kind) {
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
