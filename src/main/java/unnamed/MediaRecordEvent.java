/* The route that opens a photo or video by its id (see ItemEvent). */
package unnamed;

public final class MediaRecordEvent extends ItemEvent {
    public MediaRecordEvent(String id) {
        super(id);
    }
}
