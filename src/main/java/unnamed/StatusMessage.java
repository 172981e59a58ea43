/* A status line shown above the passwords list; its text is what toString gives. */
package unnamed;

public interface StatusMessage {
}
