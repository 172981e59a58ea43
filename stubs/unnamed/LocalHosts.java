/*
 * The setting that points the app's HTTP layer at replacement servers on this machine. When the
 * system property privatevault.localHosts lists "host=port" pairs (comma-separated), a connection
 * to one of those hosts goes to 127.0.0.1 at that port, and any other host is not resolved; TLS
 * then trusts only the certificate authority whose PEM file privatevault.localCa names. The URLs,
 * their https, the host names the certificate must match and every check of the code stay as they
 * are. Without the property, HttpClientConfig builds its clients as usual.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class LocalHosts {
    public static final String HOSTS = "privatevault.localHosts";
    public static final String CA = "privatevault.localCa";

    private LocalHosts() {
    }

    /** The hosts the setting routes, with their local port. */
    public static Map<String, Integer> routes() {
        Map<String, Integer> routes = new HashMap<>();
        String setting = System.getProperty(HOSTS, "");
        for (String pair : setting.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                routes.put(pair.substring(0, eq).trim().toLowerCase(java.util.Locale.ROOT), Integer.parseInt(pair.substring(eq + 1).trim()));
            }
        }
        return routes;
    }

    /** Adds host=port to the setting (a replacement server announces the hosts it stands for). */
    public static synchronized void route(String host, int port) {
        Map<String, Integer> routes = routes();
        routes.put(host, port);
        StringBuilder setting = new StringBuilder();
        for (Map.Entry<String, Integer> entry : routes.entrySet()) {
            setting.append(setting.length() == 0 ? "" : ",").append(entry.getKey()).append('=').append(entry.getValue());
        }
        System.setProperty(HOSTS, setting.toString());
    }

    static OkHttpClient.Builder apply(OkHttpClient.Builder builder) {
        Map<String, Integer> routes = routes();
        if (routes.isEmpty()) {
            return builder;
        }
        builder.dns(host -> {
            if (!routes.containsKey(host.toLowerCase(java.util.Locale.ROOT))) {
                throw new UnknownHostException(host + " is not served on this machine");
            }
            return Collections.singletonList(InetAddress.getByAddress(host, new byte[]{127, 0, 0, 1}));
        });
        builder.socketFactory(new SocketFactory() {
            @Override
            public Socket createSocket() {
                return new Socket() {
                    @Override
                    public void connect(SocketAddress endpoint, int timeout) throws IOException {
                        InetSocketAddress address = (InetSocketAddress) endpoint;
                        // Read at each connection: a replacement started later may serve the host on another port.
                        Integer port = routes().get(address.getHostString().toLowerCase(java.util.Locale.ROOT));
                        super.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port == null ? address.getPort() : port), timeout);
                    }
                };
            }

            @Override
            public Socket createSocket(String host, int port) throws IOException {
                Socket socket = createSocket();
                socket.connect(new InetSocketAddress(host, port));
                return socket;
            }

            @Override
            public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
                return createSocket(host, port);
            }

            @Override
            public Socket createSocket(InetAddress host, int port) throws IOException {
                return createSocket(host.getHostName(), port);
            }

            @Override
            public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
                return createSocket(address, port);
            }
        });
        String ca = System.getProperty(CA);
        if (ca != null) {
            try (InputStream in = new FileInputStream(ca)) {
                KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
                store.load(null, null);
                store.setCertificateEntry("local", CertificateFactory.getInstance("X.509").generateCertificate(in));
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init(store);
                X509TrustManager trust = (X509TrustManager) factory.getTrustManagers()[0];
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new javax.net.ssl.TrustManager[]{trust}, null);
                builder.sslSocketFactory(context.getSocketFactory(), trust);
            } catch (IOException | java.security.GeneralSecurityException e) {
                throw new IllegalStateException("Cannot read " + CA + " " + ca, e);
            }
        }
        return builder;
    }
}
