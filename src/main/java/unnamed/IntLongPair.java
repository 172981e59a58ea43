/*
 * Immutable pair of a long offset and an int count, fixed at construction.
 */
package unnamed;

public final class IntLongPair {
    public final long offset;
    public final int count;

    public IntLongPair(long inputOffset, int inputCount) {
        this.count = inputCount;
        this.offset = inputOffset;
    }
}
