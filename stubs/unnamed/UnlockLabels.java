/* Stands in for the ComposableSingletons labels of the unlock screen's two buttons. The first commit keeps neither label's content, so each shows a plain word. */
package unnamed;

public final class UnlockLabels {
    public static final ComposableBlock UNLOCK = new ComposableBlock(-1580244193, new TextLabel("Unlock"), false);
    public static final ComposableBlock BIOMETRIC = new ComposableBlock(-1580244194, new TextLabel("Use Biometrics"), false);

    private UnlockLabels() {
    }
}
