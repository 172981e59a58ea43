/* Stands in for Compose's Composer.Companion under its obfuscated name: a holds Composer.Empty. */
package unnamed;

public final class s30 {
    public static final dd a = new dd(-1);

    private s30() {
    }
}
