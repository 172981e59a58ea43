/*
 * Stands in for material3's ColorScheme: the obfuscated fields a..C in the order of ColorScheme's
 * constructor (primary, onPrimary, primaryContainer, ...) and the names the renamed files read, all
 * packed Compose colours (ARGB in the high 32 bits), with the baseline light values; a few text
 * styles the files read through the same value. Every name of the scheme is a subclass; the value
 * the theme local gives is a ColorSchemeValue.
 */
package unnamed;

public class ColorScheme {
    public long a = color(0xFF6750A4);
    public long b = color(0xFFFFFFFF);
    public long c = color(0xFFEADDFF);
    public long d = color(0xFF21005D);
    public long e = color(0xFFD0BCFF);
    public long f = color(0xFF625B71);
    public long g = color(0xFFFFFFFF);
    public long h = color(0xFFE8DEF8);
    public long i = color(0xFF1D192B);
    public long j = color(0xFF7D5260);
    public long k = color(0xFFFFFFFF);
    public long l = color(0xFFFFD8E4);
    public long m = color(0xFF31111D);
    public long n = color(0xFFFFFBFE);
    public long o = color(0xFF1C1B1F);
    public long p = color(0xFFFFFBFE);
    public long q = color(0xFF1C1B1F);
    public long r = color(0xFFE7E0EC);
    public long s = color(0xFF49454F);
    public long t = color(0xFF6750A4);
    public long u = color(0xFF313033);
    public long v = color(0xFFF4EFF4);
    public long w = color(0xFFB3261E);
    public long x = color(0xFFFFFFFF);
    public long y = color(0xFFF9DEDC);
    public long z = color(0xFF410E0B);
    public long A = color(0xFF79747E);
    public long B = color(0xFFCAC4D0);
    public long C = color(0xFF000000);
    public long D = color(0xFFFEF7FF);
    public long E = color(0xFFF3EDF7);
    public long F = color(0xFFECE6F0);
    public long G = color(0xFFE6E0E9);
    public long H = color(0xFFF7F2FA);
    public long I = color(0xFFFFFFFF);
    public long J = color(0xFFDED8E1);

    public long primary = a;
    public long onPrimary = b;
    public long primaryColor = a;
    public long accent = a;
    public long accentColor = a;
    public long highlightColor = a;
    public long secondary = f;
    public long secondaryColor = f;
    public long background = n;
    public long surfaceColor = p;
    public long containerColor = r;
    public long surfaceVariant = r;
    public long onSurface = q;
    public long textColor = q;
    public long bodyText = q;
    public long messageText = q;
    public long labelColor = q;
    public long onSurfaceVariant = s;
    public long secondaryText = s;
    public long subtitleColor = s;
    public long mutedText = s;
    public long hintText = s;
    public long hintColor = s;
    public long error = w;
    public long errorColor = w;
    public long alertColor = w;
    public long destructive = w;
    public long dividerColor = B;

    public s23 headingStyle = Typography.style(24f, 400);
    public s23 bodyStyle = Typography.style(14f, 400);
    public s23 captionStyle = Typography.style(12f, 400);
    public s23 labelStyle = Typography.style(14f, 500);
    public s23 detailStyle = Typography.style(12f, 400);
    public s23 valueStyle = Typography.style(16f, 400);

    /** Sets the 36 colours in the order of ColorScheme's constructor (a..C, then surfaceBright..surfaceDim as D..J) and the names read from them. */
    public final void setColors(long... v) {
        a = v[0]; b = v[1]; c = v[2]; d = v[3]; e = v[4]; f = v[5]; g = v[6]; h = v[7]; i = v[8]; j = v[9];
        k = v[10]; l = v[11]; m = v[12]; n = v[13]; o = v[14]; p = v[15]; q = v[16]; r = v[17]; s = v[18]; t = v[19];
        u = v[20]; this.v = v[21]; w = v[22]; x = v[23]; y = v[24]; z = v[25]; A = v[26]; B = v[27]; C = v[28]; D = v[29];
        E = v[30]; F = v[31]; G = v[32]; H = v[33]; I = v[34]; J = v[35];
        primary = a;
        onPrimary = b;
        primaryColor = a;
        accent = a;
        accentColor = a;
        highlightColor = a;
        secondary = f;
        secondaryColor = f;
        background = n;
        surfaceColor = p;
        containerColor = r;
        surfaceVariant = r;
        onSurface = q;
        textColor = q;
        bodyText = q;
        messageText = q;
        labelColor = q;
        onSurfaceVariant = s;
        secondaryText = s;
        subtitleColor = s;
        mutedText = s;
        hintText = s;
        hintColor = s;
        error = w;
        errorColor = w;
        alertColor = w;
        destructive = w;
        dividerColor = B;
    }

    /** The 36 colours in constructor order. */
    public final long[] colors() {
        return new long[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J};
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
