/* Stands in for OkHttp's DeferredSocketAdapter.Factory under a renamed name: matchesSocket, create. */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapterFactory {
    boolean isConscryptSocket(SSLSocket socket);

    TlsSocketAdapter buildSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
