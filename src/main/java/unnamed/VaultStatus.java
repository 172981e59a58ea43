/*
 * A successful unlock: the slot now open and whether a decoy vault is configured next to it. The
 * same name is the restore error the restore screens show (kind, title, message).
 */
package unnamed;

public final class VaultStatus {
    public final int activeSlotId;
    public final boolean isDecoyPolicyConfigured;

    public VaultStatus(int activeSlotId, boolean isDecoyPolicyConfigured) {
        this.activeSlotId = activeSlotId;
        this.isDecoyPolicyConfigured = isDecoyPolicyConfigured;
        this.kind = null;
        this.title = null;
        this.message = null;
        this.passwordRetry = false;
        this.retryable = false;
    }

    public final RestoreErrorKind kind;
    public final String title;
    public final String message;
    /** A restore error: whether the backup password may be the problem, and whether trying again may help. */
    public final boolean passwordRetry;
    public final boolean retryable;

    /** A restore error with the default-argument mask of its last two fields: passwordRetry defaults to false, retryable (bit 16) to true. */
    public VaultStatus(RestoreErrorKind kind, String title, String message, int mask) {
        this.activeSlotId = 0;
        this.isDecoyPolicyConfigured = false;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.passwordRetry = false;
        this.retryable = (mask & 16) != 0;
    }

    public VaultStatus(RestoreErrorKind kind, String title, String message, boolean passwordRetry, boolean retryable) {
        this.activeSlotId = 0;
        this.isDecoyPolicyConfigured = false;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.passwordRetry = passwordRetry;
        this.retryable = retryable;
    }

    /** The biometric key's alias when the key store holds it, else null. */
    public static String findAlias(java.security.KeyStore keyStore, String alias) throws java.security.KeyStoreException {
        return alias != null && !alias.isEmpty() && keyStore.containsAlias(alias) ? alias : null;
    }

    /** Removes an invalidated biometric key so biometric unlock has to be set up again. */
    public static void deleteAlias(String alias) {
        BiometricKeys.deleteKey(alias);
    }
}
