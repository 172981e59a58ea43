/* What the overview (privacy dashboard) screen lists: item counts by kind. */
package unnamed;

import java.util.Map;

public final class OverviewData {
    public final Map<String, Integer> counts;

    public OverviewData(Map<String, Integer> counts) {
        this.counts = counts;
    }
}
