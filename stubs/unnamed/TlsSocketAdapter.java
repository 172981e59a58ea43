/* Stands in for OkHttp's platform SocketAdapter under a renamed name (the real OkHttp does the TLS work here). */
package unnamed;

public interface TlsSocketAdapter {
}
