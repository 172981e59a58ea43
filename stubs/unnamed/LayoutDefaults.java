/* Stands in for a lazy list's empty measure result defaults under a renamed holder: a coroutine scope on a context and unit density. */
package unnamed;

public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static ScopeProvider scope(kotlin.coroutines.CoroutineContext context) {
        return ScopeAdapter.adapt(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    public static DensityInfo density() {
        return new DensityInfo() {
            @Override
            public float getDensity() {
                return 1f;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
    }
}
