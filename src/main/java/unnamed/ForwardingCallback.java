/*
 * Passes every event and its flags straight to the wrapped EventTarget.
 */
package unnamed;

public final class ForwardingCallback implements EventCallback {
    public final EventTarget delegate;

    public ForwardingCallback(EventTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(Event event, int flags) {
        this.delegate.onEvent(event, flags);
    }
}
