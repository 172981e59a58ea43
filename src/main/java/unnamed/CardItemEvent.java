/* The route that opens a secure link by its id (see ItemEvent). */
package unnamed;

public final class CardItemEvent extends ItemEvent {
    public CardItemEvent(String id) {
        super(id);
    }
}
