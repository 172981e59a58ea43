/* Stands in for the ComposableSingletons labels of the unlock screen's two buttons (the first commit keeps neither label). */
package unnamed;

public final class UnlockLabels {
    public static final ComposableBlock UNLOCK = new ComposableBlock(-1580244193, new TextLabel("Unlock"), false);
    public static final ComposableBlock BIOMETRIC = new ComposableBlock(-1580244194, new TextLabel("Biometric Unlock"), false);

    private UnlockLabels() {
    }
}
