/* Stands in for kotlin.jvm.functions.Function3 under its obfuscated name: implementors define e(a, b, c). */
package unnamed;

public interface dx0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, ix0 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
