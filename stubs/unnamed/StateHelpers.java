/* Stands in for Compose's rememberUpdatedState under a renamed holder: a remembered state that takes the newest value on every pass. */
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static StateValue rememberUpdated(Object value, ComposerImpl composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof SnapshotMutableState) {
            SnapshotMutableState state = (SnapshotMutableState) slot;
            if (!Equality.areEqual(state.getValue(), value)) {
                state.setValue(value);
            }
            return state;
        }
        SnapshotMutableState state = StateFactory.mutableStateOf(value, null);
        composer.updateRememberedValue(state);
        return state;
    }
}
