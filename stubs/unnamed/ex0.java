/* Stands in for kotlin.jvm.functions.Function4 under its obfuscated name: implementors define p(a, b, c, d). */
package unnamed;

public interface ex0 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, ix0 {
    Object p(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return p(p1, p2, p3, p4);
    }
}
