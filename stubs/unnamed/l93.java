/* Stands in for OkHttp's parseHexDigit: the value of a hex digit, or -1. */
package unnamed;

public final class l93 {
    private l93() {
    }

    public static int q(char c) {
        return Character.digit(c, 16);
    }

    /** OkHttp's isSensitiveHeader: headers whose values toString masks. */
    public static boolean p(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }

    /** OkHttp's closeQuietly. */
    public static void d(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** OkHttp's Socket.closeQuietly. */
    public static void e(java.net.Socket socket) {
        try {
            socket.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
