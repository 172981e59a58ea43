/*
 * Wraps a single long so that equality, hashing and the printed form all depend on packedValue
 * alone.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof GridItemSpan) && this.packedValue == ((GridItemSpan) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
