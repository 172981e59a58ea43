/*
 * How strongly a release is offered, with the policy service's key and the label shown to the user.
 */
package unnamed;

public enum ReleasePriority implements UpdatePriority {
    OPTIONAL("optional", "Optional"),
    RECOMMENDED("recommended", "Recommended"),
    CRITICAL("critical", "Critical");

    public final String key;
    public final String label;

    ReleasePriority(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
