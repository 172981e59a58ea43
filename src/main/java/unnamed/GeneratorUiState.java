package unnamed;

/** The screen state the password tools screens take (ComposeScreenLambda passes the VaultUiState), so VaultUiState implements this name. */
public interface GeneratorUiState {
}
