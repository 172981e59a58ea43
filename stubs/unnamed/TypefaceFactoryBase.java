/* Stands in for androidx.core's TypefaceCompatApi26Impl base (renamed): it finds the hidden FontFamily class and the platform factory method by reflection; both stay null where the platform has none. */
package unnamed;

public abstract class TypefaceFactoryBase {
    public final Class fontFamilyClass;
    public final java.lang.reflect.Method createMethod;

    public TypefaceFactoryBase() {
        Class familyClass;
        java.lang.reflect.Method method;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            method = findCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            familyClass = null;
            method = null;
        }
        this.fontFamilyClass = familyClass;
        this.createMethod = method;
    }

    public abstract java.lang.reflect.Method findCreateMethod(Class componentType) throws NoSuchMethodException;

    public abstract android.graphics.Typeface createTypeface(Object fontFamily);

    /** TypefaceCompatApi29Impl.createFromFontInfoWithFallback: the first list's typeface (fallback chains need the platform's CustomFallbackBuilder). */
    public android.graphics.Typeface createWithFallback(android.content.Context context, java.util.List fonts, int style) {
        return createFromFonts(context, (FontEntry[]) fonts.get(0), style);
    }

    /** createFromFontInfo: the best matching font file of the list, opened through the content resolver. */
    public android.graphics.Typeface createFromFonts(android.content.Context context, FontEntry[] fonts, int style) {
        boolean italic = (style & android.graphics.Typeface.ITALIC) != 0;
        int weight = (style & android.graphics.Typeface.BOLD) != 0 ? 700 : 400;
        FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontEntry font : fonts) {
            int score = Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        if (best == null) {
            return null;
        }
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(best.uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            return new android.graphics.Typeface.Builder(pfd.getFileDescriptor()).setWeight(best.weight).setItalic(best.italic).build();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
