/*
 * Stands in for Compose's ComposeScrollCaptureCallback (the platform scroll-capture bridge) under a
 * renamed name. Nothing is drawn by the layout stand-in, so there is nothing to scroll into view:
 * the requested area is captured as it is.
 */
package unnamed;

public class ScrollCaptureBridge {
    public static Object captureRect(ScrollCaptureBridge bridge, android.view.ScrollCaptureSession session, IntRectangle bounds, Object continuation) {
        return bounds;
    }
}
