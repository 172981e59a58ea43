/* Stands in for Compose's LaunchedEffect(key1, key2, block) under a renamed holder; see ComposeEffects. */
package unnamed;

public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        ComposeEffects.launchedEffectTwoKeys(key1, key2, (kotlin.jvm.functions.Function2) block, composer);
    }
}
