/*
 * A failed check, download or verification: a title and message, and the manifest of the release
 * concerned when there is one.
 */
package unnamed;

import java.util.Objects;

public final class UpdateErrorState implements ViewState {
    public final String title;
    public final String message;
    /**
     * Null when the failure concerns no particular release.
     */
    public final PolicyResponse release;

    public UpdateErrorState(String title, String message, PolicyResponse release) {
        this.title = title;
        this.message = message;
        this.release = release;
    }

    /**
     * Delegates with a null release, so the state carries only its text.
     */
    public UpdateErrorState(String title, String message) {
        this(title, message, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateErrorState)) {
            return false;
        }
        UpdateErrorState that = (UpdateErrorState) other;
        // Objects.equals accepts null in any of the three fields, so two errors with the same text
        // and no release are equal. hashCode hashes the same three fields, nulls included.
        return Objects.equals(title, that.title) && Objects.equals(message, that.message) && Objects.equals(release, that.release);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, message, release);
    }

    @Override
    public String toString() {
        return "UpdateErrorState(title=" + title + ", message=" + message + ", release=" + release + ")";
    }
}
