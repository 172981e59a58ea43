/* Stands in for kotlin's CoroutineSingletons under an obfuscated name: COROUTINE_SUSPENDED is kotlin's own marker. */
package unnamed;

public final class y80 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSupport.COROUTINE_SUSPENDED;

    private y80() {
    }
}
