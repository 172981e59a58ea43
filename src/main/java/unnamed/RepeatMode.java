/*
 * How often a dismissed announcement comes back: once per session or never again.
 */
package unnamed;

public enum RepeatMode {
    EVERY_SESSION("every_session"),
    ONCE("once");

    public final String key;

    RepeatMode(String key) {
        this.key = key;
    }
}
