/* Stands in for material3's MaterialTheme(colorScheme, shapes, typography, content) under a renamed holder: provides the scheme (a copy, as MaterialTheme keeps) and the typography to the content. Shapes are not read by the stand-in. */
package unnamed;

import java.util.HashMap;

public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void show(ColorScheme colorScheme, Object shapes, Typography typography, ContentSlot content, x30 composer, int changed) {
        composer.startRestartGroup(-2127166334);
        HashMap<Object, Object> values = new HashMap<>();
        values.put(t00.a, ColorSchemeValue.of(colorScheme != null ? colorScheme : new ColorSchemeValue()));
        values.put(t73.a, typography instanceof TypographyValue ? typography : new TypographyValue());
        composer.startProviders(values);
        content.invoke(composer, (changed >> 9) & 14);
        composer.endProviders();
        composer.endRestartGroup();
    }
}
