/* Node setters and the three mode routes (Authenticator, Secure Links, Strength Audit) as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

public final class NodeComposables {
    private NodeComposables() {
    }

    public static void setNodeValue(ComposerImpl composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    public static void modeScreen(VaultUiState state, int mode, PairAction itemContent, ValueAction onSelect, ValueAction onRemove, ValueAction onToggle,
            Action onClose, UiComposer composer, int changed) {
        if (mode == 0) {
            RouteScreens.stack(composer, -1370218240, new LabelComposable(25), new ContentLambda(state, new CallbackAdapter(onSelect), null));
        } else if (mode == 1) {
            RouteScreens.stack(composer, -1370218241, new VaultScreenLambda2(16), new SecurityScreenContent(state, 5));
        } else {
            RouteScreens.stack(composer, -1370218242, new LabelComposable(24), new SecurityScreenContent(state, 3));
        }
    }
}
