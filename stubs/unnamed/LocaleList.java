/* Stands in for Compose's text LocaleList. */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleList {
    public static final LocaleList COMPANION = new LocaleList(Collections.<Locale>emptyList());

    /**
     * java.util.Locale here, not Compose's Locale.
     */
    public final List<Locale> locales;

    public LocaleList(List<Locale> locales) {
        this.locales = locales;
    }
}
