/* Stands in for material3 HorizontalDivider under a renamed holder: a node marked as a divider; nothing is drawn. */
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed) */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        UiNodes.begin(composer, modifier, UiNodes.facts("role", "divider"));
        UiNodes.end(composer);
    }

    public static void divider(Object first, Object second, Object third, Object fourth, float thickness, Object sixth, Object color, Object composer, int changed, int defaults) {
        UiNodes.begin(composer, null, UiNodes.facts("role", "divider"));
        UiNodes.end(composer);
    }

    public static void settingsDivider(Object modifier, float thickness, long color, Object composer, int changed) {
        divider(modifier, thickness, color, composer, changed);
    }
}
