/* Stands in for kotlin.jvm.functions.Function7 under its obfuscated name (invoke is a). */
package unnamed;

public interface hx0 {
    Object a(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
