/*
 * Which users an announcement is meant for: everyone, or the stable or beta channel.
 */
package unnamed;

public enum TargetChannel {
    ALL("all"),
    STABLE("stable"),
    BETA("beta");

    public final String key;

    TargetChannel(String key) {
        this.key = key;
    }
}
