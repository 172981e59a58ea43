/* Stands in for foundation's FlowRow under a renamed holder; ChipRowKt.a holds the code. */
package unnamed;

public final class FlowRows {
    private FlowRows() {
    }

    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow,
                               Object content, Object composer, int changed, int defaults) {
        ChipRowKt.a(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, defaults);
    }
}
