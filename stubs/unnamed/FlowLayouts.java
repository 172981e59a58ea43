/* Stands in for foundation's FlowRow under a renamed holder (flowRow: modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content: FlowRowScope, composer, changed, defaults). */
package unnamed;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, int maxItems, int maxLines, Object overflow, Object content,
                               Object composer, int changed, int defaults) {
        UiNodes.layout(composer, fg2.b(horizontalArrangement, b4.r, composer, 0), modifier, null, content, true);
    }
}
