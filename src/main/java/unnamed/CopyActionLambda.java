/* The copy button of a password-history row (kind 1): hands the old password to the copy callback (label, text). */
package unnamed;

public final class CopyActionLambda implements ValueProvider {
    public final cx0 copy;
    public final Credential credential;
    public final PasswordHistoryEntry entry;
    public final int kind;

    public CopyActionLambda(cx0 copy, Credential credential, PasswordHistoryEntry entry, int kind) {
        this.copy = copy;
        this.credential = credential;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        copy.g("Password", entry.password);
        return kotlin.Unit.INSTANCE;
    }
}
