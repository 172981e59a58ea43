/* Stands in for Compose's InteractionSource.collectIsFocusedAsState under a renamed holder; the stand-in delivers no focus interactions, so the field reads as not focused. */
package unnamed;

public final class InteractionStates {
    private InteractionStates() {
    }

    public static StateValue collectFocused(InteractionTracker source, ComposerImpl composer, int changed) {
        return StateHelpers.rememberUpdated(Boolean.FALSE, composer);
    }
}
