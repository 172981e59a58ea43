/* Stands in for Compose's Color helpers under a renamed holder: a colour is packed as ARGB in the high 32 bits (see Dimension). */
package unnamed;

public final class Color {
    private Color() {
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static long copyWithAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }
}
