/* Stands in for Compose's TextLayoutResult (here: where the cursor goes at an offset) under a renamed name. */
package unnamed;

public interface TextLayout {
    RectBounds getCursorRect(int offset);
}
