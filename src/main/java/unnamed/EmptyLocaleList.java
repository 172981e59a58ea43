/*
 * Its static initializer is the only code that does work: when the class loads, it builds a
 * LocaleList from an empty Locale array and keeps no reference to it.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class EmptyLocaleList {
    static {
        Locale[] x = new Locale[0];
        new LocaleList(x);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EmptyLocaleList)
            throw null;
        return false;
    }

    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
