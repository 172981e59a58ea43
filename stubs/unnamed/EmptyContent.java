/* A composable lambda that emits nothing: stands for app ComposableSingletons lambdas whose content is not known; it fits (composer, changed) and (scope, composer, changed) slots. */
package unnamed;

public final class EmptyContent implements cx0, dx0 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    private EmptyContent() {
    }

    @Override
    public Object g(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
