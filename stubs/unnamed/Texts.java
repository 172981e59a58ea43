/* Stands in for material3's Text under a renamed holder; c23.b holds the code. */
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static void styledText(Object text, Object modifier, Object color, Object fontSize, Object fontWeight, Object fontFamily, Object letterSpacing,
                                  Object decoration, Object textAlign, Object lineHeight, Object overflow, Object softWrap, Object maxLines, Object minLines,
                                  Object style, Object composer, int changed, int changed1, int defaults) {
        c23.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(Object text, Object modifier, Object color, Object fontSize, Object fontWeight, Object fontFamily, Object letterSpacing,
                            Object decoration, Object textAlign, Object lineHeight, Object overflow, Object softWrap, Object maxLines, Object minLines,
                            Object style, Object composer, int changed, int changed1, int defaults) {
        c23.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
