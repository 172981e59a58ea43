/*
 * The policy could not be fetched or read, so the release cannot be confirmed now.
 */
package unnamed;

public final class UnverifiableDecision extends PolicyDecision {
    public final boolean isNetworkError;

    public UnverifiableDecision(boolean isNetworkError) {
        this.isNetworkError = isNetworkError;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UnverifiableDecision && ((UnverifiableDecision) other).isNetworkError == isNetworkError);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isNetworkError);
    }

    @Override
    public String toString() {
        return "UnverifiableDecision(isNetworkError=" + isNetworkError + ")";
    }
}
