/* Stands in for Compose's ScrollingLogic (turns a requested scroll into a pixel delta) under a renamed name. */
package unnamed;

public class ScrollController {
    /** The delta is a packed Offset (x in the high 32 bits, y in the low 32 bits); the scroll axis is vertical. */
    public float toScrollDelta(long packedOffset) {
        return Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL));
    }
}
