/* Stands in for Compose node helpers (requireLayoutNode, pop, addLayoutNodeChildren) and Room's columnIndexOf. */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        LayoutNode layoutNode = ((ModifierNode) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static ModifierNode popNode(MutableVector vector) {
        if (vector == null || !vector.isNotEmpty()) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }

    public static void addLayoutNodeChildren(MutableVector vector, ModifierNode node) {
        LayoutNode layoutNode = requireLayoutNode(node);
        for (int index = layoutNode.children.size() - 1; index >= 0; index--) {
            vector.add(layoutNode.children.get(index).nodes.head);
        }
    }

    public static int columnIndexOf(Cursor2 statement, String name) {
        int index = indexOf(statement, name);
        return index >= 0 ? index : indexOf(statement, "`" + name + "`");
    }

    private static int indexOf(Cursor2 statement, String name) {
        int count = statement.getColumnCount();
        for (int index = 0; index < count; index++) {
            if (name.equals(statement.getColumnName(index))) {
                return index;
            }
        }
        return -1;
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object first, int second) {
        return java.util.Objects.equals(first, second);
    }

    /** ComposableSingletons label of the settings backup button; the first commit keeps no text for it, so it shows one plain word. */
    public static final ComposableBlock backupButtonLabel = new ComposableBlock(0x5ca3e, new TextLabel("Backup"), false);

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Constraints(minWidth, minHeight) with the defaults mask's maximums infinite (see Constraints). */
    public static long createInsets(int minWidth, int minHeight, int defaultsMask) {
        // The defaults mask is ignored here, so both maximums are always Constraints.INFINITY,
        // whereas a Kotlin default-argument function applies defaults only to the parameters whose
        // mask bits are set.
        return Constraints.pack(minWidth, Constraints.INFINITY, minHeight, Constraints.INFINITY);
    }
}
