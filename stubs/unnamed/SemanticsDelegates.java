/* Stands in for the $$delegatedProperties array of Compose's SemanticsPropertiesKt (read, never used). */
package unnamed;

public final class SemanticsDelegates {
    public static final PropertyRef[] properties = new PropertyRef[0];

    private SemanticsDelegates() {
    }
}
