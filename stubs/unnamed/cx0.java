/*
 * Stands in for kotlin.jvm.functions.Function2 under its obfuscated name (invoke is g); it is a
 * kotlin Function2 (also under its renamed names Function2 and Callback2), so Kotlin code and the
 * Compose stand-in can call it as one.
 */
package unnamed;

public interface cx0 extends kotlin.jvm.functions.Function2<Object, Object, Object>, Function2<Object, Object, Object>, Callback2, ix0, SuspendFunction2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
