/* Holds an app composable of ComposeBranchRenderer's branch 8 (closeWith(title, uiState, onResult, onChange, onDismiss)); its body is not in the first commit, so it emits nothing. */
package unnamed;

public final class ScreenSections {
    private ScreenSections() {
    }

    public static void closeWith(String title, Object uiState, Object onResult, Object onChange, Object onDismiss, Object composer, int changed) {
    }
}
