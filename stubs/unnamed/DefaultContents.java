/* Stands in for ComposableSingletons' empty content lambdas (renamed): INITIAL shows nothing. */
package unnamed;

public final class DefaultContents implements Callback2 {
    public static final DefaultContents INITIAL = new DefaultContents();

    private DefaultContents() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    /** The snackbar host's default content (a Snackbar of the item); the stand-in shows the host's message elsewhere, so it draws nothing. */
    public static final DefaultContentBlock DEFAULT = new DefaultContentBlock(0x7303, EmptyContent.INSTANCE, false);
}
