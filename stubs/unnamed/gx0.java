/* Stands in for kotlin.jvm.functions.Function6 under its obfuscated name. */
package unnamed;

public interface gx0 extends kotlin.jvm.functions.Function6 {
}
