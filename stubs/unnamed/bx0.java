/* Stands in for kotlin.jvm.functions.Function22 under its obfuscated name. */
package unnamed;

public interface bx0 extends kotlin.jvm.functions.Function22 {
}
