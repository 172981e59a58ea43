/*
 * Base of the replacement servers for the app's outside parties: an HTTPS server (the JDK's
 * HttpsServer) bound to 127.0.0.1 on a free port, with a certificate for the host names it stands
 * for, signed by a certificate authority made for this process. Starting one adds its hosts to the
 * LocalHosts setting and names that authority's PEM file there, so the app's HTTP layer reaches it
 * under the code's own URLs.
 */
package replacements;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import unnamed.LocalHosts;

public abstract class LocalHttpsServer implements HttpHandler {
    private static HeldCertificate authority;

    private final HttpsServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    protected LocalHttpsServer(String... hosts) throws IOException {
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().signedBy(authority());
        for (String host : hosts) {
            leaf.addSubjectAlternativeName(host);
        }
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .heldCertificate(leaf.build(), authority().certificate()).build();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(certificates.sslContext()));
        server.createContext("/", this);
        server.setExecutor(executor);
        server.start();
        for (String host : hosts) {
            LocalHosts.route(host, server.getAddress().getPort());
        }
    }

    private static synchronized HeldCertificate authority() throws IOException {
        if (authority == null) {
            authority = new HeldCertificate.Builder().certificateAuthority(0).commonName("replacement servers").build();
            File pem = File.createTempFile("replacement-ca", ".pem");
            pem.deleteOnExit();
            Files.write(pem.toPath(), authority.certificatePem().getBytes(StandardCharsets.UTF_8));
            System.setProperty(LocalHosts.CA, pem.getPath());
        }
        return authority;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            serve(exchange);
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    protected abstract void serve(HttpExchange exchange) throws IOException;

    protected static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
