/*
 * A click that changes one screen state, chosen by kind (R8 merged these lambdas; the names
 * SelectionStateLambda, NoteSelectionStateLambda and ClearSelectionAction are subclasses). The
 * clearing kinds (8 leave selection, 12 clear a draft, 25 clear the query) put the state back to
 * its empty value; the others flip an on/off state.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public class StateClickLambda implements ValueProvider, Function1 {
    public final Object state;
    public final int kind;

    public StateClickLambda(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public StateClickLambda(fr1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public StateClickLambda(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    private Object current() {
        return state instanceof MutableIntState ? ((MutableIntState) state).getValue() : ((MutableValue) state).getValue();
    }

    private void set(Object value) {
        if (state instanceof MutableIntState) {
            ((MutableIntState) state).setValue(value);
        } else {
            ((MutableValue) state).setValue(value);
        }
    }

    @Override
    public Object getValue() {
        Object value = current();
        if (kind == 8 || kind == 12 || kind == 25) {
            set(cleared(value));
        } else if (value instanceof Boolean) {
            set(!(Boolean) value);
        } else {
            set(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** As a switch's change: the new value when it is one, otherwise the same as a click. */
    @Override
    public Object invoke(Object value) {
        if (value instanceof Boolean && kind != 8 && kind != 12 && kind != 25) {
            set(value);
            return kotlin.Unit.INSTANCE;
        }
        return getValue();
    }

    static Object cleared(Object value) {
        if (value instanceof Boolean) {
            return Boolean.FALSE;
        }
        if (value instanceof String) {
            return "";
        }
        if (value instanceof Integer) {
            return 0;
        }
        if (value instanceof Collection) {
            return Collections.emptySet();
        }
        return null;
    }
}
