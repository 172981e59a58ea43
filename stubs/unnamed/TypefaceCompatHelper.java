/* Stands in for androidx.core's TypefaceCompat holder (renamed): the API-level implementation. */
package unnamed;

public final class TypefaceCompatHelper {
    public static final TypefaceFactory impl = new TypefaceFactory();

    private TypefaceCompatHelper() {
    }
}
