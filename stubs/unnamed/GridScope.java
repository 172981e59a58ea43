/* Stands in for foundation's LazyGridScope (LazyGridIntervalContent): the items added through intervals, each a run of cells with its key, span, type and item content. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GridScope {
    public static final class Intervals {
        public final List<Object[]> runs = new ArrayList<>();

        public void addInterval(int size, GridInterval interval) {
            runs.add(new Object[]{size, interval});
        }
    }

    public final Intervals intervals = new Intervals();
}
