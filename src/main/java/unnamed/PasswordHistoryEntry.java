/*
 * Value holder for one password with its id and change time in epoch milliseconds; equals,
 * hashCode and toString all cover the same three fields.
 */
package unnamed;

public final class PasswordHistoryEntry {

    public final String id;

    public final String password;

    public final long changedAtEpochMs;

    /**
     * The time comes first in the parameter list even though it is the last field; a null password
     * throws NullPointerException here.
     */
    public PasswordHistoryEntry(long changedAtEpochMs, String id, String password) {
        password.getClass();
        this.id = id;
        this.password = password;
        this.changedAtEpochMs = changedAtEpochMs;
    }

    public final String getId() { return id; }
    public final String getPassword() { return password; }
    public final long getChangedAtEpochMs() { return changedAtEpochMs; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PasswordHistoryEntry) {
            PasswordHistoryEntry passwordHistoryEntry = (PasswordHistoryEntry) obj;
            if (this.id.equals(passwordHistoryEntry.id) && t71.d(this.password, passwordHistoryEntry.password) && this.changedAtEpochMs == passwordHistoryEntry.changedAtEpochMs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is combined with the password through JsonUtils.combineHash, then
        // the Long hash of the time is added.
        int hash = JsonUtils.combineHash(this.id.hashCode() * 31, 31, this.password);
        return Long.hashCode(this.changedAtEpochMs) + hash;
    }

    @Override
    public final String toString() {
        return JsonUtils.startBuilder("PasswordHistoryEntry(id=", this.id, ", password=", this.password, ", changedAtEpochMs=")
                .append(this.changedAtEpochMs).append(")").toString();
    }
}
