/* Stands in for compose ui's FixedSizeIntrinsicsPlaceable under its obfuscated name: a placeable of a fixed size (kind picks which intrinsic it came from). */
package unnamed;

public final class hq0 extends r42 {
    public final int kind;

    public hq0(int width, int height, int kind) {
        super(width, height);
        this.kind = kind;
    }
}
