/* Stands in for kotlin.collections.EmptyList under an obfuscated holder (f). */
package unnamed;

public final class sl0 {
    public static final java.util.List f = java.util.Collections.emptyList();

    private sl0() {
    }
}
