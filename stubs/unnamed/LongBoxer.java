/* Stands in for app ComposableSingletons slot contents under a renamed holder (an icon button's and an action button's content); their content is not in the first commit, so they draw nothing. */
package unnamed;

public final class LongBoxer {
    public static final ComposableBlock copyIcon = new ComposableBlock(0x7205, EmptyContent.INSTANCE, false);
    public static final ComposableBlock MEDIA_CONTENT = new ComposableBlock(0x7206, EmptyContent.INSTANCE, false);

    private LongBoxer() {
    }

    /** Animatable(initialValue) under this holder's name. */
    public static AlphaAnimator create(float initialValue) {
        return new AlphaAnimator(initialValue);
    }
}
