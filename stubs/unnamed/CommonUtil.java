/* Stands in for material3 Checkbox under a renamed holder (checkbox: checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults). */
package unnamed;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed, int defaults) {
        UiNodes.toggle(composer, checked, onCheckedChange, modifier, UiNodes.flag(enabled, defaults, 3, true), "checkbox");
    }

    /** Play services' Preconditions.checkNotNull. */
    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
