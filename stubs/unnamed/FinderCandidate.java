/* Stands in for ZXing's oned.rss.FinderPattern (renamed): the pattern's value, its start and end, and its two result points on the row. */
package unnamed;

public final class FinderCandidate {
    public final int value;
    public final int[] startEnd;
    public final FloatPoint[] points;

    public FinderCandidate(int value, int start, int end, int rowNumber, int[] startEnd) {
        this.value = value;
        this.startEnd = startEnd;
        this.points = new FloatPoint[] {new FloatPoint(start, rowNumber), new FloatPoint(end, rowNumber)};
    }
}
