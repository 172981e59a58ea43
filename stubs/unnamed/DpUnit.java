/* Stands in for androidx.compose.ui.unit.Dp's static helpers (a value class over a float) under the renamed name the files use. */
package unnamed;

public final class DpUnit {
    private DpUnit() {
    }

    public static boolean equalsValue(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
