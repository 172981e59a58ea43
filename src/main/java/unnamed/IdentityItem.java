/*
 * A VaultItem subtype that declares no members of its own.
 */
package unnamed;

public interface IdentityItem extends VaultItem {
}
