/*
 * Codec carrying two small values.
 */
package unnamed;

public final class BoundedPair extends BaseCodec {
    public final int firstDigit;
    public final int secondDigit;

    public BoundedPair(int i, int i2, int i3) throws ValidationException {
        super(i);
        // Both values must lie in 0..10 inclusive, or construction throws ValidationException
        // after the super constructor has already run.
        if (i2 < 0 || i2 > 10 || i3 < 0 || i3 > 10) {
            throw ValidationException.create();
        }
        this.firstDigit = i2;
        this.secondDigit = i3;
    }
}
