/* Stands in for compose ui's ScrollCaptureTarget construction (API 31, renamed). */
package unnamed;

public final class ScrollTargetFactory {
    private ScrollTargetFactory() {
    }

    public static android.view.ScrollCaptureTarget createTarget(android.view.View view, android.graphics.Rect hint, android.graphics.Point position, android.view.ScrollCaptureCallback callback) {
        return new android.view.ScrollCaptureTarget(view, hint, position, callback);
    }
}
