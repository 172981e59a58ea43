/* Stands in for Compose's OffsetMapping: b = originalToTransformed, d = transformedToOriginal. */
package unnamed;

public interface w82 {
    int b(int originalIndex);

    int d(int transformedIndex);
}
