/* Stands in for Compose's Updater.set under a renamed holder; tm2.k holds the code. */
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void rememberIfChanged(Object composer, Object setter, Object value) {
        tm2.k(composer, setter, value);
    }
}
