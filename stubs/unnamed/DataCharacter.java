/* Stands in for ZXing's oned.rss.DataCharacter (renamed): a value and its checksum portion. */
package unnamed;

public class DataCharacter {
    public final int value;
    public final int checksumPortion;

    public DataCharacter(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }
}
