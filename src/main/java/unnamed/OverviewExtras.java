/* Extra lines the overview screen shows under its counts. */
package unnamed;

import java.util.List;

public final class OverviewExtras {
    public final List<String> lines;

    public OverviewExtras(List<String> lines) {
        this.lines = lines;
    }
}
