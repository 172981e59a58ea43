/* The route that opens a note by its id (see ItemEvent). */
package unnamed;

public final class ValueHolderEvent extends ItemEvent {
    public ValueHolderEvent(String id) {
        super(id);
    }
}
