/* Holds an app composable of ComposeBranchRenderer's branch 1 (showPanel(uiState, four actions)); its body is not in the first commit, so it emits nothing. */
package unnamed;

public final class PanelLayout {
    private PanelLayout() {
    }

    public static void showPanel(Object uiState, Object first, Object second, Object third, Object fourth, Object composer, int changed) {
    }
}
