/* Stands in for kotlin.Unit under a renamed holder. */
package unnamed;

public final class UnitResult {
    private UnitResult() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
