/*
 * Builds Typeface objects through a static Typeface method reached by reflection. findCreateMethod
 * looks up createFromFamiliesWithDefault, which takes an array of the given family class, a String
 * and two ints. createTypeface wraps one family in a one-element array and calls that method with
 * a fixed fallback name and -1 for both ints.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory extends TypefaceFactoryBase {
    @Override
    public final Method findCreateMethod(final Class componentType) throws NoSuchMethodException {
        final Class<?>[] parameterTypes = new Class[4];
        // A Class object cannot name its own array type directly, so a throwaway one-element array
        // of componentType supplies it.
        final Class<?> arrayClass = Array.newInstance(componentType, 1).getClass();
        parameterTypes[0] = arrayClass;
        parameterTypes[1] = String.class;
        parameterTypes[2] = parameterTypes[3] = Integer.TYPE;
        final Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
        // setAccessible lets the later reflective invoke succeed even when the declared method is
        // not public.
        method.setAccessible(true);
        return method;
    }

    @Override
    public final Typeface createTypeface(final Object fontFamily) {
        final Object[] args = new Object[4];
        final Integer value = -1;
        try {
            final Object families = Array.newInstance(this.fontFamilyClass, 1);
            args[0] = families;
            args[1] = "sans-serif";
            args[2] = value;
            args[3] = value;
            Array.set(families, 0, fontFamily);
            final Method method = this.createMethod;
            // The receiver is null because the method is static; access failures and exceptions
            // thrown inside the target are rethrown as an unchecked RuntimeException.
            return (Typeface) method.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException ex) {
            throw new RuntimeException(ex);
        }
    }
}
