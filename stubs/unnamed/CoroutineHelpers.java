/*
 * Stands in for kotlinx.coroutines' withContext and a certificate fingerprint helper under the
 * renamed holder the files use.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineSupport.withContext(context, block, continuation);
    }

    public static BackupConfig launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Object block, int mask) {
        return CoroutineSupport.launch(scope, context, start, block, mask);
    }

    public static void throwOnFailure(Object result) {
        CoroutineSupport.throwOnFailure(result);
    }

    /** Lowercase hex SHA-256 of an encoded certificate. */
    public static String certificateDigest(byte[] encoded) {
        return AppUtils.hexDigest(encoded);
    }
}
