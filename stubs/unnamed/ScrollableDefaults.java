/* Stands in for foundation's Modifier.scrollable (ScrollableKt); the scroll gesture needs no node in the stand-in renderer. */
package unnamed;

public final class ScrollableDefaults {
    private ScrollableDefaults() {
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state, Orientation orientation, boolean enabled, Object interactionSource, Object flingBehavior, ComposerImpl composer) {
        return modifier;
    }
}
