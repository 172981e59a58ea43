/* Stands in for ZXing's oned.rss.Pair (renamed): a data character with its finder pattern and how often it was seen. */
package unnamed;

public final class RssPair extends DataCharacter {
    public final FinderCandidate finder;
    public int count;

    public RssPair(int value, int checksumPortion, FinderCandidate finder) {
        super(value, checksumPortion);
        this.finder = finder;
    }
}
