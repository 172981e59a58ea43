/* Stands in for protobuf's Android check (renamed): true when the runtime is Android's (libcore present). */
package unnamed;

public final class Os {
    private Os() {
    }

    public static boolean isAndroid() {
        try {
            Class.forName("libcore.io.Memory");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
