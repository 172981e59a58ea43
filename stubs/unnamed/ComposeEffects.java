/* Stands in for Compose's effect functions under a renamed holder: rememberCoroutineScope, DisposableEffect and LaunchedEffect (see LaunchedEffectImpl). */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    /**
     * Every call builds a new main-dispatcher scope that nothing cancels, unlike
     * rememberCoroutineScope, which keeps one scope across recompositions and cancels it when the
     * call leaves the composition.
     */
    public static ScopeProvider createScope(Object composer) {
        return (ScopeProvider) ScopeAdapter.adapt(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }

    public static void disposableEffect(Object key, Function1 effect, Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = c.changed(key);
        Object slot = c.rememberedValue();
        if (changed || slot == s30.a) {
            c.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static void launchedEffect(Object composer, Function2 block, Object key) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = c.changed(key);
        Object slot = c.rememberedValue();
        if (changed || slot == s30.a) {
            c.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = c.changed(key1) | c.changed(key2);
        Object slot = c.rememberedValue();
        if (changed || slot == s30.a) {
            c.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    /** DisposableEffect: runs the effect when remembered; its result's dispose (a Function0 or DisposeHandle) runs when forgotten. */
    public static final class DisposableEffectImpl implements RememberObserver, yg0 {
        private final Function1 effect;
        private Object result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(this);
        }

        @Override
        public void onForgotten() {
            if (result instanceof kotlinx.coroutines.DisposableHandle) {
                ((kotlinx.coroutines.DisposableHandle) result).dispose();
            } else if (result instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) result).invoke();
            }
            result = null;
        }
    }

    /** rememberCoroutineScope under another name. */
    public static ScopeProvider createCompositionScope(Object composer) {
        return createScope(composer);
    }

    /** LaunchedEffect(key) under another name. */
    public static void keyedEffect(Object composer, Function2 block, Object key) {
        launchedEffect(composer, block, key);
    }

    /** LaunchedEffect(vararg keys): relaunched when any key differs from the last pass. */
    public static void launchedEffect(Object[] keys, Function2 block, Object composer) {
        launchedEffect(composer, block, java.util.Arrays.asList(keys));
    }

    /** kotlin.math.roundToInt. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
