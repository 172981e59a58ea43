/* Stands in for kotlin.ResultKt.throwOnFailure under the renamed holder the files use. */
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        CoroutineSupport.throwOnFailure(result);
    }
}
