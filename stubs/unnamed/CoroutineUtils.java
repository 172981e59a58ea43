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
}
