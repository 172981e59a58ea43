/* Holds an app composable of ComposeBranchRenderer's default branch (list(uiState, four callbacks)); its body is not in the first commit, so it emits nothing. */
package unnamed;

public final class ListApi {
    private ListApi() {
    }

    public static void list(Object uiState, Object first, Object second, Object third, Object fourth, Object composer, int changed) {
    }
}
