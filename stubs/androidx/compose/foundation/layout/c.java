/* Stands in for androidx.compose.foundation.layout.SizeKt under its obfuscated name: a fillMaxWidth, b fillMaxSize, and the size modifiers. */
package androidx.compose.foundation.layout;

import unnamed.ElementModifier;
import unnamed.ap1;

public final class c {
    public static final FillElement a = new FillElement(1, 1f);
    public static final FillElement b = new FillElement(2, 1f);

    private c() {
    }

    /** fillMaxSize() with its defaults. */
    public static ElementModifier c() {
        return b;
    }

    /** fillMaxWidth(fraction) with bit 1 of mask leaving the fraction at 1. */
    public static ElementModifier b(ap1 modifier, float fraction, int mask) {
        return modifier.then(new FillElement(1, (mask & 1) != 0 ? 1f : fraction));
    }

    /** height(dp) */
    public static ElementModifier d(ap1 modifier, float height) {
        return modifier.then(new LayoutElement("height", null, height));
    }

    /** size(dp) */
    public static ElementModifier j(ap1 modifier, float size) {
        return modifier.then(new LayoutElement("size", null, size, size));
    }

    /** width(dp) */
    public static ElementModifier n(ap1 modifier, float width) {
        return modifier.then(new LayoutElement("width", null, width));
    }
}
