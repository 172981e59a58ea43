/*
 * Holds one static LocalProvider, built once at class load from ColorSpec.DEFAULT.
 */
package unnamed;

public abstract class CryptoProviderHolder {
   public static final LocalProvider provider;

   static {
      ColorSpec spec = ColorSpec.DEFAULT;
      provider = new LocalProvider(spec);
   }
}
