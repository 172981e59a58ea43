/* Stands in for kotlin.jvm.functions.Function12 under its obfuscated name. */
package unnamed;

public interface zw0 extends kotlin.jvm.functions.Function12 {
}
