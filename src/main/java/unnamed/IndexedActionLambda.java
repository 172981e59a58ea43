/*
 * Click actions captured with two values, told apart by kind: 0 hands the state's current value to
 * the callback; 4 starts the offered update (the activity's view model downloads and installs it,
 * as the activity's own update dialog does through startUpdate).
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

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
        if (kind == 4) {
            ((MainActivity) first).getViewModel().startUpdate((UpdateInfo) second);
        } else {
            ((kotlin.jvm.functions.Function1) first).invoke(((State) second).getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
