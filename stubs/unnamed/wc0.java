/* Stands in for an R8-merged holder of Compose ui-unit functions under its obfuscated name: b is Constraints(minWidth, minHeight) packed into a long. */
package unnamed;

public final class wc0 {
    private wc0() {
    }

    /** Constraints(minWidth, minHeight) with the maximums left infinite (the mask's default bits); see Constraints. */
    public static long b(int minWidth, int minHeight, int defaultsMask) {
        return Constraints.pack(minWidth, Constraints.INFINITY, minHeight, Constraints.INFINITY);
    }

    /** Icons.Filled.Info */
    public static x41 E() {
        return MaterialIcons.get("Filled.Info");
    }

    /** A material icon getter (its vector is not in the first commit). */
    public static x41 K() {
        return MaterialIcons.get("wc0.K");
    }

    /** Cache of the Filled.PlayArrow icon built by the play button. */
    public static x41 J;

    /** kotlin's Result.throwOnFailure (the resume value of a renamed coroutine frame). */
    public static void c0(Object result) {
        CoroutineSupport.throwOnFailure(result);
    }

    /** kotlinx's withContextUndispatched(context, value, countOrElement, block): block(value) in context, through withContext (undispatched with the same dispatcher). */
    public static Object g0(o80 context, Object value, Object countOrElement, Object block, n70 continuation) {
        return CoroutineSupport.withContext(context, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, frame) -> CoroutineSupport.invoke2(block, value, frame), continuation);
    }

    /** kotlinx.coroutines' withContext(context, block). */
    public static Object f0(kotlin.coroutines.CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return CoroutineSupport.withContext(context, block, continuation);
    }
}
