/*
 * Measures a text sample with a given style, density and font resolver, and packs two values from
 * the measurement into one long via rm2.a and ta2.c.
 */
package unnamed;

public abstract class TextMeasure {
   public static final String PREFIX = kv2.u("H", 10);

   public static final long measureWidth(s23 style, if0 density, rt0 fontFamilyResolver, String prefix, int maxLines) {
      y9 measured = ex1.o(prefix, style, wc0.b(0, 0, 15), density, fontFamilyResolver, maxLines, 64);
      return ta2.c(rm2.a(measured.a.a()), rm2.a(measured.b()));
   }

   public static long measureDefaultWidth(s23 style, if0 density, rt0 fontFamilyResolver) {
      // Uses PREFIX as the sample and allows one line.
      return measureWidth(style, density, fontFamilyResolver, PREFIX, 1);
   }
}
