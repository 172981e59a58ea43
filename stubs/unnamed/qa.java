/* Stands in for androidx.compose.ui.window.Popup under its obfuscated holder: a node showing the popup's content, dismissed through onDismissRequest. */
package unnamed;

public final class qa {
    private qa() {
    }

    public static void a(rn0 positionProvider, yw0 onDismissRequest, a72 properties, Object content, x30 composer, int changed, int defaults) {
        UiNodes.node(composer, null, UiNodes.facts("popup", Boolean.TRUE, "onDismiss", UiNodes.runnable(onDismissRequest)), content, false);
    }
}
