package unnamed;

/**
 * The app's settings row composables (their bodies are not in the first commit; these show what the
 * callers pass): a section header, a navigation row (icon, title, subtitle, tap action) and a
 * status row (title, summary, status flag, optional tap action; also called as
 * SettingsWidgets.settingItem, CursorUtil.render and wm3.k).
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void sectionHeader(String title, Object composer, int changed) {
        UiNodes.text(composer, title, null);
    }

    public static void settingsRow(Object icon, String title, String subtitle, Object onClick, Object composer, int changed) {
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), null, UiNodes.facts("onClick", UiNodes.runnable(onClick), "role", "button"),
                (Function2Block) (c, ch) -> {
                    UiNodes.icon(c, icon, null, null);
                    UiNodes.text(c, title, null);
                    UiNodes.text(c, subtitle, null);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }

    public static void settingItem(String title, String summary, boolean status, Object onClick, Object composer, int changed, int defaults) {
        Object action = (defaults & 8) != 0 ? null : onClick;
        UiNodes.layout(composer, fg2.b(qj.a, b4.r, composer, 0), null,
                UiNodes.facts("onClick", UiNodes.runnable(action), "status", status, "role", action == null ? null : "button"),
                (Function2Block) (c, ch) -> {
                    UiNodes.text(c, title, null);
                    UiNodes.text(c, summary, null);
                    return kotlin.Unit.INSTANCE;
                }, false);
    }
}
