/* Stands in for OkHttp's Platform (per-runtime TLS hooks) under a renamed name; the base platform sets no ALPN and reads none. */
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

public class Platform {
    public void configureProtocols(SSLSocket sslSocket, String hostname, List<u92> protocols) {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }
}
