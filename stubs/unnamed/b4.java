/* Stands in for Compose's Alignment.Companion under its obfuscated holder: l Center, q Top, r CenterVertically, t Start, u CenterHorizontally, C TopStart, U End. */
package unnamed;

public final class b4 {
    public static final BiasAlignmentValue C = new BiasAlignmentValue(-1f, -1f);
    public static final BiasAlignmentValue l = new BiasAlignmentValue(0f, 0f);
    public static final BiasAlignmentValue q = new BiasAlignmentValue(0f, -1f);
    public static final BiasAlignmentValue r = new BiasAlignmentValue(0f, 0f);
    public static final BiasAlignmentValue t = new BiasAlignmentValue(-1f, 0f);
    public static final BiasAlignmentValue u = new BiasAlignmentValue(0f, 0f);
    public static final BiasAlignmentValue U = new BiasAlignmentValue(1f, 0f);

    private b4() {
    }
}
