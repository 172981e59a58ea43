/*
 * Drive access is not available; message tells the user why, and reconnect is true when
 * connecting the Google account again is the way out.
 */
package unnamed;

public final class NoUploadNeeded implements DownloadResult {
    public final String message;
    public final boolean reconnect;

    public NoUploadNeeded(String message, boolean reconnect) {
        this.message = message;
        this.reconnect = reconnect;
    }

    public NoUploadNeeded(String message) {
        this(message, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoUploadNeeded && Equality.areEqual(message, ((NoUploadNeeded) other).message)
                && reconnect == ((NoUploadNeeded) other).reconnect;
    }

    @Override
    public int hashCode() {
        return (message == null ? 0 : message.hashCode()) * 31 + (reconnect ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NoUploadNeeded(message=" + message + ", reconnect=" + reconnect + ")";
    }
}
