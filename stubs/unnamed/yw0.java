/* Stands in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke is b). */
package unnamed;

public interface yw0 {
    Object b();
}
