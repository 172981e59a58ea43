/* A route of the unlocked vault UI: which screen MainActivity.renderContent shows (VaultUiState.screen). */
package unnamed;

public interface Screen extends Item {
    default String getTitle() {
        return "";
    }
}
