/*
 * Stands in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke is b); it is a
 * kotlin Function0, so Kotlin code and the Compose stand-in can call it as one.
 */
package unnamed;

public interface yw0 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
