/* Stands in for androidx.core's Insets.Api29Impl: the platform Insets factory. */
package unnamed;

public final class InsetsApi {
    private InsetsApi() {
    }

    public static android.graphics.Insets of(int left, int top, int right, int bottom) {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
