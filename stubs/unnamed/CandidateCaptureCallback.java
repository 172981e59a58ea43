/* Stands in for compose ui's ComposeScrollCaptureCallback (renamed): nothing scrolls or draws in the stand-in renderer, so a capture session yields empty images. */
package unnamed;

public final class CandidateCaptureCallback implements android.view.ScrollCaptureCallback {
    public final LayoutNode node;
    public final ViewportRect viewportBounds;
    public final ScopeProvider scope;
    public final Object registrar;

    public CandidateCaptureCallback(LayoutNode node, ViewportRect viewportBounds, ScopeProvider scope, Object registrar) {
        this.node = node;
        this.viewportBounds = viewportBounds;
        this.scope = scope;
        this.registrar = registrar;
    }

    @Override
    public void onScrollCaptureSearch(android.os.CancellationSignal signal, java.util.function.Consumer<android.graphics.Rect> onReady) {
        onReady.accept(new android.graphics.Rect(viewportBounds.left, viewportBounds.top, viewportBounds.right, viewportBounds.bottom));
    }

    @Override
    public void onScrollCaptureStart(android.view.ScrollCaptureSession session, android.os.CancellationSignal signal, Runnable onReady) {
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(android.view.ScrollCaptureSession session, android.os.CancellationSignal signal, android.graphics.Rect captureArea, java.util.function.Consumer<android.graphics.Rect> onComplete) {
        // Here nothing is drawn and an empty rect comes back, which tells the platform no content
        // was captured; the real callback scrolls the node and draws it into the session's
        // surface.
        onComplete.accept(new android.graphics.Rect());
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        onReady.run();
    }
}
