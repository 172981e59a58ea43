/* Stands in for an unidentified renamed helper (R8 put it under the name StateFlowKt): combine tests the held flag with the predicate. */
package unnamed;

import java.util.function.Predicate;

public final class StateFlowKt {
    private StateFlowKt() {
    }

    @SuppressWarnings("unchecked")
    public static boolean combine(boolean value, Predicate predicate) {
        return predicate.test(value);
    }
}
