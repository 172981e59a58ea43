/*
 * Stands in for an R8-merged holder of library top-level functions under the renamed name the files
 * use; newStateFlow is kotlinx.coroutines' MutableStateFlow(value).
 */
package unnamed;

public final class ConfigRunner {
    private ConfigRunner() {
    }

    public static StateHolder newStateFlow(Object value) {
        return new StateHolder(value);
    }

    public static ElementModifier composed(ap1 modifier, kotlin.jvm.functions.Function3 factory) {
        return androidx.compose.ui.ComposedModifier.composed(modifier, factory);
    }

    public static ElementModifier materializeModifier(ComposerImpl composer, ap1 modifier) {
        return androidx.compose.ui.ComposedModifier.materialize(composer, modifier);
    }

    /** Icons.Filled.Close */
    public static x41 close() {
        return MaterialIcons.get("Filled.Close");
    }

    public static ap1 bindModifier(Object composer, Object modifier) {
        return androidx.compose.ui.ComposedModifier.materialize((ComposerImpl) composer, (ap1) modifier);
    }

    /** Icons.Filled.Close (the announcement's dismiss icon). */
    public static x41 dismissIcon() {
        return MaterialIcons.get("Filled.Close");
    }

    /** kotlinx.coroutines' ensureActive(context): throws the job's cancellation when the context's job is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** Compose's requireLayoutNode(): the layout node a modifier node is attached to. */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        LayoutNode layoutNode = ((ModifierNode) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** Compose's requireOwner(): the owner of the node's layout node. */
    public static NodeOwner requireOwner(DelegatableNode node) {
        NodeOwner owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
