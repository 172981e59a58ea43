/* Stands in for an R8-merged holder of Compose ui functions under the renamed name the files use; materializeModifier is the composer's materialize step. */
package unnamed;

public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    public static ElementModifier materializeModifier(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    /** The settings cards' colours derived from a theme colour; nothing is drawn, so the colour passes unchanged. */
    public static long surfaceColor(long color, Object composer) {
        return color;
    }

    public static long cardColor(long color, Object composer) {
        return color;
    }

    /** BorderStroke(width) of the settings surface; its colour is not in the first commit's call. */
    public static StrokeSpec borderStroke(float width) {
        return new StrokeSpec(width, null);
    }

    /** The app's settings status row (title, summary, status flag, onClick); SettingsRows.settingItem holds the code. */
    public static void settingItem(String title, String summary, boolean status, Object onClick, Object composer, int changed, int defaults) {
        SettingsRows.settingItem(title, summary, status, onClick, composer, changed, defaults);
    }
}
