/* Stands in for kotlin's PropertyReference0Impl over a State's value (state::value) under a renamed name. */
package unnamed;

public final class StatePropertyRef implements kotlin.jvm.functions.Function0<Object> {
    public final Object receiver;

    public StatePropertyRef(Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
    }

    public Object get() {
        return ((vt2) receiver).getValue();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
