/* Stands in for material3's Text under its obfuscated holder (b: text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults). */
package unnamed;

public final class c23 {
    private c23() {
    }

    public static void b(Object text, Object modifier, Object color, Object fontSize, Object fontWeight, Object fontFamily, Object letterSpacing,
                         Object decoration, Object textAlign, Object lineHeight, Object overflow, Object softWrap, Object maxLines, Object minLines,
                         Object style, Object composer, int changed, int changed1, int defaults) {
        UiNodes.text(composer, text, modifier);
    }
}
