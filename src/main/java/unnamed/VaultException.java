/*
 * Checked exception for vault failures, with or without an underlying cause.
 */
package unnamed;

public final class VaultException extends Exception {
   public VaultException(String message) {
      super(message);
   }

   public VaultException(String message, Throwable cause) {
      super(message, cause);
   }
}
