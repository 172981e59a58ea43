/*
 * The update channel a release is published on, with the key used by the policy service and the
 * label shown to the user.
 */
package unnamed;

public enum ReleaseChannel {
    STABLE("stable", "Stable"),
    BETA("beta", "Beta");

    public final String key;
    public final String label;

    ReleaseChannel(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
