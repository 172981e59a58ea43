/* The route that opens a password entry by its id (see ItemEvent). */
package unnamed;

public final class CredentialEvent extends ItemEvent {
    public CredentialEvent(String id) {
        super(id);
    }
}
