/* Stands in for the default argument of the password evaluator's second parameter (the other vault passwords): DEFAULT is the empty collection. */
package unnamed;

public final class CheckOptions {
    public static final java.util.Collection DEFAULT = java.util.Collections.emptyList();

    private CheckOptions() {
    }
}
