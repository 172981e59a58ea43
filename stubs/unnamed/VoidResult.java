/* Stands in for kotlin.Unit's holder under the renamed name the files use: INSTANCE is Unit.INSTANCE. */
package unnamed;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
