/* Stands in for androidx.compose.foundation.layout.PaddingKt under its obfuscated name: the padding modifiers. */
package androidx.compose.foundation.layout;

import unnamed.ElementModifier;
import unnamed.ap1;

public final class b {
    private b() {
    }

    /** padding(paddingValues) */
    public static ElementModifier g(ap1 modifier, Object paddingValues) {
        return modifier.then(new LayoutElement("padding", paddingValues));
    }

    /** padding(all) */
    public static ElementModifier h(ap1 modifier, float all) {
        return modifier.then(new LayoutElement("padding", null, all, all, all, all));
    }

    /** padding(horizontal, vertical) */
    public static ElementModifier i(ap1 modifier, float horizontal, float vertical) {
        return modifier.then(new LayoutElement("padding", null, horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal = 0, bit 2 vertical = 0. */
    public static ElementModifier j(ap1 modifier, float horizontal, float vertical, int mask) {
        return i(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 leave a side at 0. */
    public static ElementModifier k(ap1 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new LayoutElement("padding", null, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }
}
