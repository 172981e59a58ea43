/*
 * Forwards a StaticLayout builder and an int setting to a layout API helper.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class StaticLayoutBuilderHelper {
    public static final void configure(StaticLayout.Builder builder, int i) {
        LayoutApiHelper.configureBuilder(builder, i);
    }
}
