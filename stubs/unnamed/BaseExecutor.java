/* Stands in for androidx.arch.core's TaskExecutor base (renamed); BackgroundExecutor extends it. */
package unnamed;

public abstract class BaseExecutor {

    /** Spacer(modifier) under this merged name. */
    public static void spacer(Object composer, Object modifier) {
        rl2.b(composer, modifier);
    }

    public static void Spacer(Object composer, Object modifier) {
        rl2.b(composer, modifier);
    }
}
