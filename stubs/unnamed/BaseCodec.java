/* Stands in for ZXing's oned.rss DataCharacter-like value base (renamed): it keeps the position of the value. */
package unnamed;

public abstract class BaseCodec {
    public final int position;

    public BaseCodec(int position) {
        this.position = position;
    }
}
