/* Stands in for an R8-merged holder under its obfuscated name: CLEAR_ICON and TEXT_STYLE are app ComposableSingletons slot lambdas (an icon button's content, a text field's label) whose content is not in the first commit, so they draw nothing. */
package unnamed;

public final class rv {
    public static final ComposableBlock CLEAR_ICON = new ComposableBlock(0x7201, EmptyContent.INSTANCE, false);
    public static final ComposableBlock TEXT_STYLE = new ComposableBlock(0x7202, EmptyContent.INSTANCE, false);

    private rv() {
    }

    /** kotlinx's threadContextElements(context): how many ThreadContextElements it holds. */
    public static Object T(o80 context) {
        return context.fold(0, (Integer count, kotlin.coroutines.CoroutineContext.Element element) -> element instanceof kotlinx.coroutines.ThreadContextElement ? count + 1 : count);
    }

    /** kotlinx.coroutines' CoroutineScope.ensureActive(). */
    public static void q(Object scope) {
        kotlinx.coroutines.CoroutineScopeKt.ensureActive((kotlinx.coroutines.CoroutineScope) scope);
    }
}
