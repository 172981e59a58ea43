/*
 * What went wrong in a restore, as MutationPolicy classifies it.
 */
package unnamed;

public enum RestoreErrorKind {
    CANCELLED,
    AUTH_OR_DAMAGED_PASSWORD,
    VAULT_LOCKED,
    UNSUPPORTED_FORMAT,
    INSUFFICIENT_STORAGE,
    MISSING_REFERENCED_ASSETS,
    FILE_UNACCESSIBLE,
    INCOMPLETE_OR_DAMAGED,
    UNEXPECTED
}
