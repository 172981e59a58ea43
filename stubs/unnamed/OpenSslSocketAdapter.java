/* Stands in for OkHttp's AndroidSocketAdapter (ALPN and session-ticket reflection on the platform OpenSSL socket class) under a renamed name; the real OkHttp client does this itself. */
package unnamed;

public final class OpenSslSocketAdapter implements TlsSocketAdapter {
    public final Class<?> socketClass;

    public OpenSslSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
    }
}
