/* Stands in for kotlin.ResultKt.throwOnFailure under the renamed holder the files use. */
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static BackupConfig launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        return CoroutineSupport.launch(scope, context, start, block, mask);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Result.getOrThrow on a frame's raw result: rethrows a failure, else the value itself. */
    public static Object valueOrThrow(Object result) {
        throwOnFailure(result);
        return result;
    }

    /** Compose's Offset(x, y) packed into a long: x in the high 32 bits, y in the low 32 bits, each a float. */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Cache of the Filled.FileOpen icon its caller builds. */
    public static ImageVector fileOpenIcon;

    /** Icons.Filled.Feedback */
    public static x41 feedbackIcon() {
        return MaterialIcons.get("Filled.Feedback");
    }

    /** packOffset under the name DragController uses. */
    public static long packFloats(float x, float y) {
        return packOffset(x, y);
    }
}
