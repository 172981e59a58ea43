/* Stands in for okio's SegmentPool under a renamed name: it takes back a drained segment. The stand-in keeps no pool; Buffer2 sizes its own segment. */
package unnamed;

public final class SegmentPool {
    private SegmentPool() {
    }

    public static void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException("segment is still linked");
    }
}
