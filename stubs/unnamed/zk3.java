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
}
