/* Stands in for the animateScrollBy frame lambda (scroll by the change since the previous value) under a renamed name. */
package unnamed;

public final class ScrollStepLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PreviousValueHolder previous;
    public final ScrollController controller;
    public final ScrollScopeHandle scope;
    public final int kind;

    public ScrollStepLambda(PreviousValueHolder previous, ScrollController controller, ScrollScopeHandle scope, int kind) {
        this.previous = previous;
        this.controller = controller;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        float current = ((Number) value).floatValue();
        if (scope != null && previous != null) {
            previous.value += scope.scrollBy(current - previous.value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
