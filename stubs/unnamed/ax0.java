/*
 * Stands in for kotlin.jvm.functions.Function1 under its obfuscated name (invoke is l); it is a
 * kotlin Function1, so Kotlin code can call it as one.
 */
package unnamed;

public interface ax0 extends UnaryCallback, ix0, UnaryFunction, Function1 {
    Object l(Object p1);

    @Override
    default Object invoke(Object p1) {
        return l(p1);
    }
}
