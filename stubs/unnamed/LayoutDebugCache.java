/* Stands in for the cached reflection handles of android.os.SystemProperties.getBoolean (Compose's debug-layout check) under a renamed holder. */
package unnamed;

import java.lang.reflect.Method;

public final class LayoutDebugCache {
    private LayoutDebugCache() {
    }

    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;
}
