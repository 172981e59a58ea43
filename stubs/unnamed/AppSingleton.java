/*
 * Stands in for an app ComposableSingletons value whose lambda is a case of a first-commit merged
 * lambda class (a stub cannot name it while that file is outside the build): the class is found
 * by name at first use and built with the case number; without it, nothing is drawn.
 */
package unnamed;

public final class AppSingleton implements cx0, dx0 {
    private final String className;
    private final int caseIndex;
    private Object lambda;

    public AppSingleton(String className, int caseIndex) {
        this.className = className;
        this.caseIndex = caseIndex;
    }

    private Object lambda() {
        if (lambda == null) {
            try {
                lambda = Class.forName("unnamed." + className).getConstructor(int.class).newInstance(caseIndex);
            } catch (ReflectiveOperationException e) {
                lambda = EmptyContent.INSTANCE;
            }
        }
        return lambda;
    }

    @Override
    public Object g(Object composer, Object changed) {
        Object lambda = lambda();
        if (!(lambda instanceof kotlin.jvm.functions.Function2)) {
            return ((kotlin.jvm.functions.Function3) lambda).invoke(UiNodes.Scope.INSTANCE, composer, changed);
        }
        return ((kotlin.jvm.functions.Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Object lambda = lambda();
        if (!(lambda instanceof kotlin.jvm.functions.Function3)) {
            return ((kotlin.jvm.functions.Function2) lambda).invoke(composer, changed);
        }
        return ((kotlin.jvm.functions.Function3) lambda).invoke(scope, composer, changed);
    }
}
