/* Stands in for an R8-merged holder of Compose runtime helpers under the renamed name the files use (changedFlags = updateChangedFlags). */
package unnamed;

public final class FlowUtils2 {
    private FlowUtils2() {
    }

    public static int changedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }

    /** compose ui DistanceAndInLayer(distance, isInLayer) packed into a long. */
    public static long pack(float distance, boolean inLayer) {
        return ((long) Float.floatToRawIntBits(distance) << 32) | (inLayer ? 1L : 0L);
    }
}
