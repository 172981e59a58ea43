/*
 * The Media tab's Photos/Videos tab: "Import or Add" (VaultScreenLambda2 28) opens the multi-pick
 * launcher (onImport: LauncherActions 2), whose picked files the view model imports (uploadFiles).
 */
package unnamed;

public final class MediaScreens {
    private MediaScreens() {
    }

    /** The Photos/Videos tab's index in the Media tab's strip. */
    private static final int PHOTOS_TAB = 0;

    static void photosTabActions(ComposerImpl c, fr1 tabIndex, Action onImport) {
        if (((Number) tabIndex.getValue()).intValue() != PHOTOS_TAB) {
            c.startGroup(3);
            c.endGroup();
            return;
        }
        c.startGroup(4);
        UiNodes.button(c, onImport, null, true, new VaultScreenLambda2(28), false);
        c.endGroup();
    }
}
