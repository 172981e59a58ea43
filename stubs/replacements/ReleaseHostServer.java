/*
 * Replacement for the release hosting the update code names (GitHub's release download hosts):
 * it serves, by full URL, the files put into it (the update manifest, the APK) and answers 404 for
 * anything else.
 */
package replacements;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReleaseHostServer extends LocalHttpsServer {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public ReleaseHostServer() throws IOException {
        super("github.com", "objects.githubusercontent.com", "raw.githubusercontent.com", "release-assets.githubusercontent.com");
    }

    /** Serves bytes at url (https://host/path); null stops serving it. */
    public void put(String url, byte[] bytes) {
        if (bytes == null) {
            files.remove(url);
        } else {
            files.put(url, bytes);
        }
    }

    @Override
    protected void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String url = "https://" + (host == null ? "" : host.replaceFirst(":\\d+$", "")) + exchange.getRequestURI().getRawPath();
        byte[] file = files.get(url);
        if (!exchange.getRequestMethod().equals("GET") || file == null) {
            reply(exchange, 404, "text/plain", "Not Found".getBytes());
        } else {
            reply(exchange, 200, "application/octet-stream", file);
        }
    }
}
