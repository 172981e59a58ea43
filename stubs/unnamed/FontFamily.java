/* Stands in for Compose's FontFamily. */
package unnamed;

public class FontFamily {
    public static final FontFamily DEFAULT = new FontFamily();
}
