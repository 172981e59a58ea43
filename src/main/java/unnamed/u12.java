/*
 * Builds a changed copy of a t12 text style. Each field is kept from the original when its
 * argument holds the "keep" marker: Integer.MIN_VALUE for align, direction and fontWeight, 0 for
 * fontStyle, null for the object arguments, and a lineHeight that ValueUtils.isUnspecified
 * accepts.
 */
package unnamed;

public abstract class u12 {
    public static final int defaultInt;
    public static final long defaultLong;

    static {
        defaultInt = 0;
        defaultLong = TextStyleUtils.defaultUnit;
    }

    public static final t12 copy(t12 original, int align, int direction, long lineHeight,
            TextIndent indent, e52 fontFamily, sf1 decoration,
            int fontStyle, int fontWeight, k23 shadow) {
        // If every argument is either a marker or equal to the current field, the same instance is
        // returned and nothing is allocated. Because of this, the marker values can never be set
        // as real values.
        if ((align == Integer.MIN_VALUE || align == original.align)
                && (ValueUtils.isUnspecified(lineHeight) || TextStyleUtils.areEqual(lineHeight, original.lineHeight))
                && (indent == null || indent.equals(original.indent))
                && (direction == Integer.MIN_VALUE || direction == original.direction)
                && (fontFamily == null || fontFamily.equals(original.fontFamily))
                && (decoration == null || decoration.equals(original.decoration))
                && (fontStyle == 0 || fontStyle == original.fontStyle)
                && (fontWeight == Integer.MIN_VALUE || fontWeight == original.weight)
                && (shadow == null || shadow.equals(original.shadow))) {
            return original;
        }
        // For example, align 3 with every other argument at its marker, on an original with align
        // 1, gives a new t12 with align 3 and all other fields copied from the original.
        long effectiveLineHeight = ValueUtils.isUnspecified(lineHeight) ? original.lineHeight : lineHeight;
        TextIndent effectiveIndent = indent == null ? original.indent : indent;
        int effectiveAlign = align == Integer.MIN_VALUE ? original.align : align;
        int effectiveDirection = direction == Integer.MIN_VALUE ? original.direction : direction;
        e52 originalFontFamily = original.fontFamily;
        e52 effectiveFontFamily = originalFontFamily != null && fontFamily == null ? originalFontFamily : fontFamily;
        sf1 effectiveDecoration = decoration == null ? original.decoration : decoration;
        int effectiveFontStyle = fontStyle == 0 ? original.fontStyle : fontStyle;
        int effectiveFontWeight = fontWeight == Integer.MIN_VALUE ? original.weight : fontWeight;
        k23 effectiveShadow = shadow == null ? original.shadow : shadow;
        return new t12(effectiveAlign, effectiveDirection, effectiveLineHeight, effectiveIndent,
                effectiveFontFamily, effectiveDecoration, effectiveFontStyle, effectiveFontWeight, effectiveShadow);
    }
}
