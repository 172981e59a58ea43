/* Stands in for a press start (renamed): its position (packed offset). */
package unnamed;

public final class StartRequest {
    public final long position;

    public StartRequest(long position) {
        this.position = position;
    }
}
