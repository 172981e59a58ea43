/* Stands in for okio's ForwardingTimeout under its obfuscated name: e is the timeout it forwards to. */
package unnamed;

public class gv0 extends Timeout {
    public l33 e;

    public gv0(l33 delegate) {
        this.e = delegate;
    }

    @Override
    public l33 a() {
        return e.a();
    }

    @Override
    public l33 b() {
        return e.b();
    }
}
