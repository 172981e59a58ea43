/* Stands in for okio's Buffer as a sink's input under a renamed name (Buffer2 implements it). */
package unnamed;

public interface SegmentBuffer {
}
