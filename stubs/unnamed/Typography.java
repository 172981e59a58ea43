/*
 * Stands in for material3's Typography: the obfuscated fields a..o in the order of Typography's
 * constructor (displayLarge ... labelSmall) and the names the renamed files read, with the baseline
 * sizes. Every name of the typography is a subclass; the value the typography local gives is a
 * TypographyValue.
 */
package unnamed;

public class Typography {
    public s23 a = style(57f, 400);
    public s23 b = style(45f, 400);
    public s23 c = style(36f, 400);
    public s23 d = style(32f, 400);
    public s23 e = style(28f, 400);
    public s23 f = style(24f, 400);
    public s23 g = style(22f, 400);
    public s23 h = style(16f, 500);
    public s23 i = style(14f, 500);
    public s23 j = style(16f, 400);
    public s23 k = style(14f, 400);
    public s23 l = style(12f, 400);
    public s23 m = style(14f, 500);
    public s23 n = style(12f, 500);
    public s23 o = style(11f, 500);

    public s23 headlineStyle = f;
    public s23 headingStyle = f;
    public s23 heading = f;
    public s23 titleStyle = g;
    public s23 title = g;
    public s23 titleSmall = i;
    public s23 bodyStyle = k;
    public s23 body = k;
    public s23 message = k;
    public s23 bodySmall = l;
    public s23 captionStyle = l;
    public s23 caption = l;
    public s23 detailStyle = l;
    public s23 labelStyle = m;
    public s23 labelSmall = o;
    public s23 valueStyle = j;

    public static s23 style(float fontSize, int fontWeight) {
        return new s23(fontSize, fontWeight);
    }
}
