/* Stands in for Compose's TapIndicationDelay (ViewConfiguration.getTapTimeout) under a renamed holder. */
package unnamed;

public final class ClickTiming {
    private ClickTiming() {
    }

    public static final long tapTimeout = android.view.ViewConfiguration.getTapTimeout();
}
