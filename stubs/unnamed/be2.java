/* Stands in for kotlin.Result.exceptionOrNull under an obfuscated holder: the failure a runCatching outcome holds, or null. */
package unnamed;

public final class be2 {
    private be2() {
    }

    public static Throwable a(Object outcome) {
        return outcome instanceof Failure2 ? ((Failure2) outcome).exception : null;
    }
}
