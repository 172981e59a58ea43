/*
 * Records whether a verification failure came from the network; equality and hash depend on that
 * flag alone.
 */
package unnamed;

public final class VerificationUnavailable extends ComponentBase {
    public final boolean isNetworkError;

    public VerificationUnavailable(boolean isNetworkError) {
        this.isNetworkError = isNetworkError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationUnavailable)) {
            return false;
        }
        return this.isNetworkError == ((VerificationUnavailable) other).isNetworkError;
    }

    @Override
    public final int hashCode() {
        // A fixed offset is added to the flag's hash, so the two flag values give two distinct
        // codes.
        return Boolean.hashCode(this.isNetworkError) - 1584293306;
    }

    @Override
    public final String toString() {
        // The title and detail appear only in this text, as literals, so they never affect
        // equality.
        return "VerificationUnavailable(title=Unable to Verify Update, detail=Unable to verify the update right now. Please try again later., isNetworkError=" + this.isNetworkError + ")";
    }
}
