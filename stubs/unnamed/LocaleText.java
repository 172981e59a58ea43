/* Stands in for kotlin.text's String.lowercase(locale) under the renamed holder the files use. */
package unnamed;

import java.util.Locale;

public final class LocaleText {
    private LocaleText() {
    }

    public static String changeCase(Locale locale, String text, Locale unused) {
        return text.toLowerCase(locale);
    }
}
