/* Stands in for okio's ForwardingTimeout under a renamed name: delegate is the timeout it forwards to. */
package unnamed;

public class DelegatingTimeout extends Timeout {
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public l33 a() {
        return delegate.a();
    }

    @Override
    public l33 b() {
        return delegate.b();
    }
}
