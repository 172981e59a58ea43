/* Stands in for okhttp3.OkHttpClient.Builder's settings (its internal fields) under the renamed name the files use. */
package unnamed;

public class HttpClientConfigBuilder {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
}
