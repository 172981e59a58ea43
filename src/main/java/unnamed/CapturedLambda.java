/*
 * Base of MainActivity's R8-merged callback classes (ActivityActions, TabHandlers, DialogButtons...):
 * each keeps the values it captured in order and, where its constructor has one, the kind that picks
 * its body. It can stand where the activity expects a callback of any arity; a body it does not
 * define does nothing and returns Unit.
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

public abstract class CapturedLambda implements Action, ValueAction, PairAction, TripleAction, MultiAction {
    public final Object[] captured;

    protected CapturedLambda(Object[] captured) {
        this.captured = captured;
    }

    protected final Object arg(int index) {
        return captured[index];
    }

    protected final int kind() {
        Object last = captured[captured.length - 1];
        if (last instanceof Integer) {
            return (Integer) last;
        }
        return captured[0] instanceof Integer ? (Integer) captured[0] : -1;
    }

    protected final MainActivity activity() {
        for (Object value : captured) {
            if (value instanceof MainActivity) {
                return (MainActivity) value;
            }
        }
        return null;
    }

    protected final MutableValue state(int index) {
        return (MutableValue) captured[index];
    }

    protected Object run() {
        return kotlin.Unit.INSTANCE;
    }

    protected Object accept(Object value) {
        return kotlin.Unit.INSTANCE;
    }

    protected Object accept(Object first, Object second) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object invoke(Object value) {
        return accept(value);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return accept(first, second);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return kotlin.Unit.INSTANCE;
    }
}
