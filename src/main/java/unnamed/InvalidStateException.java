/*
 * An update source of a kind the update check does not handle.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException() {
        super("Unexpected update source");
    }
}
