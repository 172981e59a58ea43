/* Stands in for Compose's OffsetMapping (original to transformed text offsets) under a renamed name. */
package unnamed;

public interface OffsetMapping {
    int mapOffset(int offset);
}
