/* The reveal button of a password-history row: flips whether that entry's password shows in clear. */
package unnamed;

public final class RevealToggleEffect implements ValueProvider {
    public final RevealStateMap revealed;
    public final PasswordHistoryEntry entry;
    public final boolean shown;

    public RevealToggleEffect(RevealStateMap revealed, PasswordHistoryEntry entry, boolean shown) {
        this.revealed = revealed;
        this.entry = entry;
        this.shown = shown;
    }

    @Override
    public Object getValue() {
        revealed.put(entry.id, !shown);
        return kotlin.Unit.INSTANCE;
    }
}
