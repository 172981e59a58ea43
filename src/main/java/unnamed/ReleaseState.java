/*
 * Publication state of a release in the policy tables.
 */
package unnamed;

public enum ReleaseState {
    DRAFT("draft"),
    PUBLISHED("published"),
    PAUSED("paused"),
    WITHDRAWN("withdrawn");

    public final String key;

    ReleaseState(String key) {
        this.key = key;
    }
}
