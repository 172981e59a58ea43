/* Stands in for Compose's FocusManager under its obfuscated name: move focus in a direction, clear focus. */
package unnamed;

public interface us0 {
    boolean moveFocus(int direction);

    void clearFocus(boolean force);
}
