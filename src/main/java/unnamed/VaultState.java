/*
 * The session manager's state: LockedState or an UnlockedSession.
 */
package unnamed;

public interface VaultState {
}
