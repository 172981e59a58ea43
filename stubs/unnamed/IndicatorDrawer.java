/* Stands in for a text field's drawBehind lambda (the container colour in the shape) under a renamed name; the stand-in draws nothing. */
package unnamed;

public final class IndicatorDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object shape;
    public final DeferredColor color;

    public IndicatorDrawer(int kind, Object shape, DeferredColor color) {
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
