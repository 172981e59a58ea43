/*
 * Receives strength events through handle and compares two objects through matches.
 */
package unnamed;

public interface StrengthListener {
    public abstract void handle(StrengthEvent strengthEvent);

    public abstract boolean matches(Object first, Object second);
}
