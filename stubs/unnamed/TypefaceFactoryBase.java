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
}
