/*
 * Reports whether a given token id still names the open current record of the session manager.
 */
package unnamed;

public final class ActiveTokenCheck implements ValueProvider {
    public final VaultRestoreRepository tokenHolder;
    public final long tokenId;

    public ActiveTokenCheck(VaultRestoreRepository tokenHolder, long tokenId) {
        this.tokenHolder = tokenHolder;
        this.tokenId = tokenId;
    }

    @Override
    public final Object getValue() {
        VaultRestoreRepository vaultRestoreRepository = this.tokenHolder;
        long id = this.tokenId;
        UnlockedSession record = vaultRestoreRepository.sessionManager.getUnlockedEntry();
        // True only when a current record exists, its id equals tokenId, and it is not closed.
        return Boolean.valueOf(record != null && record.id == id && !record.cleared);
    }
}
