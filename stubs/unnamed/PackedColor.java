/* Stands in for compose Color's component accessors over a packed long (renamed): sRGB colors keep 8-bit ARGB in the high 32 bits; other spaces keep 16-bit half floats. */
package unnamed;

public final class PackedColor {
    private PackedColor() {
    }

    private static boolean srgb(long color) {
        return (color & 0x3fL) == 0L;
    }

    private static float half(int bits) {
        int sign = (bits >> 15) & 0x1;
        int exponent = (bits >> 10) & 0x1f;
        int mantissa = bits & 0x3ff;
        float value;
        if (exponent == 0) {
            value = mantissa / 1024.0f * (float) Math.pow(2, -14);
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = (1 + mantissa / 1024.0f) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 0 ? value : -value;
    }

    public static float red(long color) {
        return srgb(color) ? ((color >>> 48) & 0xff) / 255.0f : half((int) ((color >>> 48) & 0xffff));
    }

    public static float green(long color) {
        return srgb(color) ? ((color >>> 40) & 0xff) / 255.0f : half((int) ((color >>> 32) & 0xffff));
    }

    public static float blue(long color) {
        return srgb(color) ? ((color >>> 32) & 0xff) / 255.0f : half((int) ((color >>> 16) & 0xffff));
    }

    public static float alpha(long color) {
        return srgb(color) ? ((color >>> 56) & 0xff) / 255.0f : ((color >>> 6) & 0x3ff) / 1023.0f;
    }
}
