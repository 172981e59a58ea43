/* Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (renamed): the facts a semantics node adds. */
package unnamed;

public class NodeConfiguration {
    public final java.util.LinkedHashMap<String, Object> facts = new java.util.LinkedHashMap<>();
}
