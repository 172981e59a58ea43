/* Stands in for androidx.credentials.CredentialOption (renamed). */
package unnamed;

public abstract class CredentialOption {
}
