/* Stands in for Compose's LocaleList.current. */
package unnamed;

import java.util.Collections;
import java.util.Locale;

public final class Locales {
    private Locales() {
    }

    public static LocaleList current() {
        // Gives one default locale; Compose gives the system's list.
        return new LocaleList(Collections.singletonList(Locale.getDefault()));
    }
}
