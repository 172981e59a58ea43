/* Stands in for a text layout holder (renamed; compose ui-text TextLayout via LayoutHelper): the layout, a line's end, and the primary and secondary horizontal offsets of a cursor. */
package unnamed;

public abstract class TextLayoutHolder {
    /** The laid-out text: the line of an offset (upstream or downstream) and where a line starts. */
    public interface TextLayout {
        int lineForOffset(int offset, boolean upstream);

        int getLineStart(int line);
    }

    public TextLayout textLayout;

    public abstract int lineEnd(int line);

    public abstract float primaryOffset(int offset, boolean upstream);

    public abstract float secondaryOffset(int offset, boolean upstream);
}
