/*
 * The session state while no vault key is held.
 */
package unnamed;

public final class LockedState implements VaultState {
    public static final LockedState INSTANCE = new LockedState();

    private LockedState() {
    }

    @Override
    public String toString() {
        return "LockedState";
    }
}
