/* Stands in for Compose's Path() factory. */
package unnamed;

public final class Paths {
    private Paths() {
    }

    public static AndroidPath newPath() {
        return new AndroidPath();
    }
}
