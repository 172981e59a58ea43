/* Stands in for a press stop (renamed): its position (packed offset). */
package unnamed;

public final class StopRequest {
    public final long position;

    public StopRequest(long position) {
        this.position = position;
    }
}
