/* Stands in for an unidentified static initialiser hook (renamed) ReflectionBootstrap calls; it has nothing to set up here. */
package unnamed;

public final class zn0 {
    private zn0() {
    }

    public static void a() {
    }
}
