/* Stands in for Compose's SemanticsProperties keys used by the app's merged lambdas. */
package unnamed;

public final class SemanticsKeys {
    public static final String FLAG = "flag";

    private SemanticsKeys() {
    }
}
