/* Stands in for Compose's Updater.set under an obfuscated holder: writes a value to the node being emitted. */
package unnamed;

public final class tm2 {
    private tm2() {
    }

    public static void k(Object composer, Object setter, Object value) {
        ((ComposerImpl) composer).apply(value, (kotlin.jvm.functions.Function2) setter);
    }
}
