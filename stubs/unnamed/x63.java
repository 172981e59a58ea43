/* Stands in for an R8-merged holder of library functions under its obfuscated name: N is rememberComposableLambda, h/i LazyColumn/LazyRow, I is kotlin's TypeIntrinsics.isFunctionOfArity. */
package unnamed;

public final class x63 {
    private x63() {
    }

    public static ComposableBlock N(int key, Object block, Object composer) {
        return o20.remember(key, block, (ComposerImpl) composer);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults) */
    public static void h(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                         boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        UiNodes.lazyList(composer, modifier, content);
    }

    /** LazyRow, the same parameters. */
    public static void i(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                         boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        UiNodes.lazyList(composer, modifier, content);
    }

    /** The about screen's link row (its body is not in the first commit): the title and second line the caller passes; a tap opens the link (onOpen, ContextAction), the copy icon (ButtonLabelLambda 12) runs onClick. */
    public static void d(String title, String subtitle, Object onClick, Object onOpen, Object composer, int changed) {
        UiNodes.layout(composer, fg2.b(qj.e, b4.r, composer, 0), null, UiNodes.facts("onClick", UiNodes.runnable(onOpen), "role", "button"),
                (Function2Block) (c, ch) -> {
                    UiNodes.text(c, title, null);
                    UiNodes.text(c, subtitle, null);
                    UiNodes.button(c, onClick, null, true, new ButtonLabelLambda(12), false);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }

    /** LazyRow without a defaults mask. */
    public static void i(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
                         boolean userScrollEnabled, Object content, Object composer, int changed) {
        UiNodes.lazyList(composer, modifier, content);
    }

    /** App ComposableSingletons contents of icon buttons (not in the first commit: they draw nothing). */
    public static final ComposableBlock EYE_ICON = new ComposableBlock(0x720a, EmptyContent.INSTANCE, false);
    public static final ComposableBlock LOCK_ICON = new ComposableBlock(0x720b, EmptyContent.INSTANCE, false);
    public static final ComposableBlock KEY_ICON = new ComposableBlock(0x720c, EmptyContent.INSTANCE, false);

    /** A view-bound effect of a sheet (predictive back / window handling): nothing to hook here. */
    public static void j(android.view.View view, if0 density, yw0 onExit, Object composer, int changed) {
    }

    /** kotlin.coroutines.intrinsics.intercepted(continuation). */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> H(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** TypeIntrinsics.isFunctionOfArity: value is a kotlin function taking arity arguments. */
    public static boolean I(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
