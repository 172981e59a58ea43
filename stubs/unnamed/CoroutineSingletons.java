/* Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons. */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    private CoroutineSingletons() {
    }

    /**
     * Kotlin's enum also has UNDECIDED and RESUMED, which this holder lacks.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
