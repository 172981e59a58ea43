/* Stands in for Compose's Key.equals-impl0. */
package unnamed;

public final class i91 {
    private i91() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
