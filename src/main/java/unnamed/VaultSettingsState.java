package unnamed;

/** The settings the decoy-vault section reads: whether a decoy vault is set up and active. */
public final class VaultSettingsState {
    public final boolean decoyVaultActive;

    public VaultSettingsState(boolean decoyVaultActive) {
        this.decoyVaultActive = decoyVaultActive;
    }
}
