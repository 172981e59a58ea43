/* Stands in for the default factories of material3's ripple composition locals (LocalUseFallbackRippleImplementation false, LocalRippleConfiguration default). */
package unnamed;

public final class ShapeDefaultLambdas implements kotlin.jvm.functions.Function0<Object> {
    public static final ShapeDefaultLambdas LEADING_DEFAULT = new ShapeDefaultLambdas(0);
    public static final ShapeDefaultLambdas TRAILING_DEFAULT = new ShapeDefaultLambdas(1);

    public final int kind;

    private ShapeDefaultLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? Boolean.FALSE : null;
    }
}
