/* Stands in for material-icons getters under an obfuscated holder: C() is Icons.Filled.Refresh; T caches the Download icon its caller builds. x and M are kotlin ClassReference's name tables, read through the real one. */
package unnamed;

public final class zv2 {
    public static x41 T;

    private zv2() {
    }

    public static x41 C() {
        return MaterialIcons.get("Filled.Refresh");
    }

    /** ClassReference's qualified-name table: kotlin's name for the Java class named javaName (kotlin.Int for int), or null. */
    public static String x(String javaName) {
        Class jClass = classNamed(javaName);
        return jClass == null ? null : kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(jClass);
    }

    /** ClassReference's simple-name table: kotlin's simple name for the Java class named javaName (Int for int), or null. */
    public static String M(String javaName) {
        Class jClass = classNamed(javaName);
        return jClass == null ? null : kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(jClass);
    }

    private static Class classNamed(String javaName) {
        for (Class primitive : new Class[] {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class, void.class}) {
            if (primitive.getName().equals(javaName)) return primitive;
        }
        try {
            return Class.forName(javaName, false, zv2.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
