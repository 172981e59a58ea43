/* Stands in for OkHttp's Platform (per-runtime TLS hooks) under a renamed name; the base platform sets no ALPN and reads none. */
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

public class Platform {
    /** protobuf's UnsafeUtil flags under this name (Utf8Length): sun.misc.Unsafe is present, and the CPU reads unaligned words. */
    public static final boolean hasUnsafe = classPresent("sun.misc.Unsafe");
    public static final boolean hasAlignedAccess = System.getProperty("os.arch", "").matches("x86|i386|i686|amd64|x86_64|aarch64");

    private static boolean classPresent(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public void configureProtocols(SSLSocket sslSocket, String hostname, List<u92> protocols) {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }
}
