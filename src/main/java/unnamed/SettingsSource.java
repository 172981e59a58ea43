/* What the settings route reads its values from: the view model's settings source hands out the current VaultUiState. */
package unnamed;

public interface SettingsSource {
    Object getState();
}
