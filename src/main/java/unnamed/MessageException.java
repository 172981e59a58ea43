/*
 * Checked exception that only passes a message to its superclass.
 */
package unnamed;

public class MessageException extends Exception {
  public MessageException(String message) {
    super(message);
  }
}
