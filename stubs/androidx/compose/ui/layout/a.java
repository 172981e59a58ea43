/* Stands in for androidx.compose.ui.layout's LayoutIdKt under its obfuscated holder: c is Modifier.layoutId(id). */
package androidx.compose.ui.layout;

import unnamed.ElementModifier;
import unnamed.ap1;

public final class a {
    private a() {
    }

    /** The element a layoutId modifier adds (LayoutIdElement). */
    public static final class LayoutIdElement implements ElementModifier {
        public final Object layoutId;

        public LayoutIdElement(Object layoutId) {
            this.layoutId = layoutId;
        }
    }

    public static ElementModifier c(ap1 modifier, Object layoutId) {
        return modifier.then(new LayoutIdElement(layoutId));
    }
}
