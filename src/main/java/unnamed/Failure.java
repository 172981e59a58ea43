/*
 * Holds a user-facing message as an Equality subtype whose equals, hashCode and toString all
 * depend on userMessage alone.
 */
package unnamed;

public final class Failure extends Equality {
    public final String userMessage;

    public Failure(String str) {
        this.userMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the messages with String.equals, so a null userMessage makes this throw, as it
        // also makes hashCode throw.
        return (obj instanceof Failure) && this.userMessage.equals(((Failure) obj).userMessage);
    }

    @Override
    public final int hashCode() {
        return this.userMessage.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Failure(userMessage=", this.userMessage, ")");
    }
}
