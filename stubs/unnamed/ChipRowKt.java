/* Stands in for foundation's FlowRow under a renamed holder (a: modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content: FlowRowScope, composer, changed, defaults). */
package unnamed;

public final class ChipRowKt {
    private ChipRowKt() {
    }

    public static void a(Object modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow,
                         Object content, Object composer, int changed, int defaults) {
        UiNodes.layout(composer, fg2.b(horizontalArrangement, b4.q, composer, 0), modifier, null, content, true);
    }
}
