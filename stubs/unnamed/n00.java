/* Stands in for Compose's Color constants under an obfuscated holder: b is Color.Black. */
package unnamed;

public final class n00 {
    public static final long b = Dimension.black;

    private n00() {
    }

    /** A Color companion constant (which one is not recoverable; nothing is drawn): the play button's tint. */
    public static final long c = Dimension.UNSPECIFIED;
}
