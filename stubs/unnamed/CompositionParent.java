/* Stands in for Compose's CompositionContext (the Recomposer) as a composer's parent: h() is the effect coroutine context LaunchedEffect starts in (the main dispatcher, as the stand-in's effects run there). */
package unnamed;

public final class CompositionParent {
    public static final CompositionParent INSTANCE = new CompositionParent();

    private CompositionParent() {
    }

    public Ref h() {
        return Ref.of(kotlinx.coroutines.Dispatchers.getMain());
    }
}
