/* Stands in for kotlin.jvm.functions.Function2 under its obfuscated name (invoke is g). */
package unnamed;

public interface cx0 {
    Object g(Object first, Object second);
}
