/*
 * Marks the vault's record types; its id and timestamp come from Timestamped.
 */
package unnamed;

public interface VaultItem extends Timestamped {
}
