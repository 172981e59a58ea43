/* Stands in for an R8-merged holder of Compose runtime state helpers under the renamed name the files use. */
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    /** rememberUpdatedState: one remembered holder whose value is this pass's. */
    public static StateHolder rememberUpdatedState(Object value, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == s30.a) {
            remembered = new StateHolder(value);
            composer.updateRememberedValue(remembered);
        }
        StateHolder state = (StateHolder) remembered;
        state.setValue(value);
        return state;
    }

    /** structuralEqualityPolicy() (the stand-in state compares with equals anyway). */
    public static final Object equalityPolicy = iy1.t;

    /** A boolean state's value set (MutableState<Boolean>.value = flag). */
    public static void setFlag(MutableValueState state, boolean flag) {
        state.setValue(flag);
    }
}
