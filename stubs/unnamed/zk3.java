/* Stands in for Compose's Android typeface style from a font style and weight. */
package unnamed;

import android.graphics.Typeface;

public final class zk3 {
    private zk3() {
    }

    public static int C(int style, tu0 weight) {
        boolean bold = weight.f >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    /** Modifier.clip(shape): nothing is drawn, so the shape is kept only. */
    public static ElementModifier p(ap1 modifier, Object shape) {
        return modifier.then(new androidx.compose.foundation.layout.LayoutElement("clip", shape));
    }

    private static x41 shield;

    /** Icons.Filled.Shield */
    public static x41 F() {
        if (shield == null) {
            shield = new x41("Filled.Shield");
        }
        return shield;
    }
}
