/* Stands in for Compose's Key(nativeKeyCode) factory: the key code in the high 32 bits. */
package unnamed;

public final class t61 {
    private t61() {
    }

    public static long e(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
