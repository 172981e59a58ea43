/* Stands in for kotlin.jvm.internal.Reflection (and other merged reflection helpers). */
package unnamed;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class klass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(klass);
    }

    /** The View display-list members ComposePasswordUtils.invalidateDisplayList looks up once (a renamed holder of Compose's reflection cache). */
    public static boolean initialized;
    public static java.lang.reflect.Method updateDisplayListMethod;
    public static java.lang.reflect.Field recreateDisplayListField;
    public static boolean failed;
}
