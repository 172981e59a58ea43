/* Stands in for PointerId equality (a value class over a long, renamed). */
package unnamed;

public final class IdUtils {
    private IdUtils() {
    }

    public static boolean sameId(long first, long second) {
        return first == second;
    }
}
