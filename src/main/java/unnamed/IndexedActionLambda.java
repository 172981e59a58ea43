/*
 * Click actions captured with two values, told apart by kind: 0 hands the state's current value to
 * the callback. Kind 4 (start the offered update) has no handler in the project and does nothing.
 */
package unnamed;

public final class IndexedActionLambda implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object getValue() {
        if (kind == 0) {
            ((kotlin.jvm.functions.Function1) first).invoke(((State) second).getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
