/* Stands in for a renamed Compose packed value class (two ints in a long). */
package unnamed;

public final class PackedRange {
    public final long value;

    public PackedRange(long value) {
        this.value = value;
    }
}
