/*
 * Comparators of the app merged into one class, chosen by kind: kind 17 orders releases newest
 * first (higher version code first).
 */
package unnamed;

import java.util.Comparator;

public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((ReleaseEntry) second).versionCode, ((ReleaseEntry) first).versionCode);
    }
}
