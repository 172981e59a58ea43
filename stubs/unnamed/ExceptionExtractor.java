/* Stands in for kotlin.Result's box (a Result value held as an object) under the renamed name the files use. */
package unnamed;

public final class ExceptionExtractor {
    public final Object value;

    public ExceptionExtractor(Object value) {
        this.value = value;
    }

    /** Result.exceptionOrNull: the failure an outcome holds, or null. */
    public static Throwable getException(Object outcome) {
        return outcome instanceof Failure2 ? ((Failure2) outcome).exception : null;
    }
}
