/* Stands in for foundation's Arrangement object under its obfuscated holder: a Start, c Top, d Center, e SpaceBetween (a merged singleton, dd kind 2001). */
package unnamed;

public final class qj {
    public static final oj a = new oj("Start", 0f);
    public static final oj c = new oj("Top", 0f);
    public static final oj d = new oj("Center", 0f);
    public static final dd e = new dd(2001);

    private qj() {
    }
}
