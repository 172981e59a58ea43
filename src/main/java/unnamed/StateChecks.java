/*
 * Tests on the update check's published state: busy means a download or an install is under way.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static boolean isBusy(Object state) {
        return state instanceof LoadingState || state instanceof InstallableState;
    }
}
