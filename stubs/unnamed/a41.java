/* Stands in for OkHttp's HEX_DIGITS table. */
package unnamed;

public final class a41 {
    private a41() {
    }

    public static final char[] j = "0123456789ABCDEF".toCharArray();
}
