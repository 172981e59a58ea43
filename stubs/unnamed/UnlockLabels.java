/* Stands in for the ComposableSingletons labels of the unlock screen's two buttons. The first commit keeps neither label's content, so both draw nothing. */
package unnamed;

public final class UnlockLabels {
    public static final ComposableBlock UNLOCK = new ComposableBlock(-1580244193, EmptyContent.INSTANCE, false);
    public static final ComposableBlock BIOMETRIC = new ComposableBlock(-1580244194, EmptyContent.INSTANCE, false);

    private UnlockLabels() {
    }
}
