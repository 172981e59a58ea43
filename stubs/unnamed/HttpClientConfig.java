/*
 * Stands in for okhttp3.OkHttpClient (built from its Builder) under the renamed name the files use;
 * the work is handed on to a real OkHttpClient.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientConfig {
    public final OkHttpClient client;

    public HttpClientConfig(HttpClientConfigBuilder builder) {
        this.client = LocalHosts.apply(new OkHttpClient.Builder())
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .followRedirects(builder.followRedirects)
                .followSslRedirects(builder.followSslRedirects)
                .build();
    }
}
