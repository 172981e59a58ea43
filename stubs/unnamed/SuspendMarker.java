/* Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED) under the renamed holder the files use. */
package unnamed;

public final class SuspendMarker {
    private SuspendMarker() {
    }

    public static final Object COROUTINE_SUSPENDED = CoroutineSupport.COROUTINE_SUSPENDED;
}
