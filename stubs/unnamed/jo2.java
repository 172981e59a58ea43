/* Stands in for an R8-merged holder of library functions under its obfuscated name: g is a material icon getter (the password field's reveal icon; its vector is not in the first commit). */
package unnamed;

public final class jo2 {
    private jo2() {
    }

    public static x41 g() {
        return MaterialIcons.get("jo2.g");
    }

    /** androidx.tracing's Trace.isEnabled. */
    public static boolean i() {
        return android.os.Build.VERSION.SDK_INT >= 29 && android.os.Trace.isEnabled();
    }

    /** A trace section name: at most 127 characters. */
    public static String n(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
