/*
 * No newer release: the installed version code.
 */
package unnamed;

public final class UpToDateState implements ViewState {
    public final long currentVersion;

    public UpToDateState(long currentVersion) {
        this.currentVersion = currentVersion;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by version code alone, so two UpToDateState values for the same installed
        // version are interchangeable.
        return this == other || (other instanceof UpToDateState && ((UpToDateState) other).currentVersion == currentVersion);
    }

    @Override
    public int hashCode() {
        // Long.hashCode hashes the one field equals compares, so equal states share a hash.
        return Long.hashCode(currentVersion);
    }

    @Override
    public String toString() {
        return "UpToDateState(currentVersion=" + currentVersion + ")";
    }
}
