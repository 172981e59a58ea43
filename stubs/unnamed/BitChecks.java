/* Stands in for compose's offset-mapping validation (renamed): a mapped offset must lie within the other text's length. */
package unnamed;

public final class BitChecks {
    private BitChecks() {
    }

    public static void checkLeft(int transformed, int length, int offset) {
        if (transformed < 0 || transformed > length) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> " + transformed + " is not in range of transformed text [0, " + length + ']');
        }
    }

    public static void checkRight(int original, int length, int offset) {
        if (original < 0 || original > length) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> " + original + " is not in range of original text [0, " + length + ']');
        }
    }
}
