/* Stands in for AnnotatedString.Builder.MutableRange (renamed): a range whose end may still be open (Integer.MIN_VALUE); a(defaultEnd) closes it into a Range. */
package unnamed;

public final class MutableRange {
    public final int start;
    public int end;
    public final Object item;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    public MutableRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    public Range a(int defaultEnd) {
        int realEnd = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (realEnd == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new Range(start, realEnd, item, tag);
    }
}
