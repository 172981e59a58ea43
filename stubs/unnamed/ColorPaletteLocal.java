/* Stands in for LocalColorScheme under a renamed holder; a is the colour-scheme local t00.a. */
package unnamed;

public final class ColorPaletteLocal {
    public static final LocalProvider a = t00.a;

    private ColorPaletteLocal() {
    }
}
