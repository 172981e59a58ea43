/* Stands in for the frame callback a frame loop drives (renamed). */
package unnamed;

public interface FrameCallbackTarget {
}
