/* Stands in for kotlin.jvm.functions.Function5 under its obfuscated name. */
package unnamed;

public interface fx0 extends kotlin.jvm.functions.Function5 {
}
