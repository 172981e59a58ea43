/* Stands in for androidx.compose.ui.geometry.Offset (a value class over a packed long, renamed). */
package unnamed;

public final class PointerOffset {
    public final long packedValue;

    public PointerOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
