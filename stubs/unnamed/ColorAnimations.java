/* Stands in for Compose's animateColorAsState under a renamed holder; animations run at their target. */
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static StateValue animateColor(long target, Object spec, ComposerImpl composer, int changed) {
        return StateHelpers.rememberUpdated(new ColorValue(target), composer);
    }
}
