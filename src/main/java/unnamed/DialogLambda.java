/*
 * Confirm buttons of three of ComposeBranchRenderer's forms, by kind. The first commit keeps only
 * what they capture: kind 0 hands the first two field states to the result callback; kind 1 hands
 * the first field to the action and runs the follow-up; kind 2 hands the first field to the
 * action and runs the first follow-up.
 */
package unnamed;

public final class DialogLambda implements ValueProvider {
    public final int kind;
    public final Object callback;
    public final Object next;
    public final Object action;
    public final MutableValue first;
    public final MutableValue second;
    public final MutableValue third;
    public final MutableValue fourth;

    public DialogLambda(SuspendFunction2 onResult, MutableValue first, MutableValue second, MutableValue third, MutableValue fourth) {
        this(0, onResult, null, null, first, second, third, fourth);
    }

    public DialogLambda(Function1 action, ValueProvider next, MutableValue first, MutableValue second, MutableValue third) {
        this(1, null, next, action, first, second, third, null);
    }

    public DialogLambda(ValueProvider next, ValueProvider other, Function1 action, MutableValue first, MutableValue second, int kind) {
        this(kind, other, next, action, first, second, null, null);
    }

    private DialogLambda(int kind, Object callback, Object next, Object action, MutableValue first, MutableValue second, MutableValue third,
                         MutableValue fourth) {
        this.kind = kind;
        this.callback = callback;
        this.next = next;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object getValue() {
        if (kind == 0) {
            ((SuspendFunction2) callback).invoke(first.getValue(), second.getValue());
        } else {
            ((Function1) action).invoke(first.getValue());
            ((ValueProvider) next).getValue();
        }
        return kotlin.Unit.INSTANCE;
    }
}
