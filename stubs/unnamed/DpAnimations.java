/* Stands in for Compose's animateDpAsState under a renamed holder; animations run at their target. */
package unnamed;

public final class DpAnimations {
    private DpAnimations() {
    }

    public static StateValue animateDp(float target, Object spec, ComposerImpl composer, int changed) {
        return StateHelpers.rememberUpdated(new DpValue(target), composer);
    }
}
