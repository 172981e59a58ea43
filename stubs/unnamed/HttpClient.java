/* Stands in for okhttp3.OkHttpClient under a second renamed name; HttpClientConfig holds the code. */
package unnamed;

public class HttpClient extends HttpClientConfig {
    public HttpClient(HttpClientConfigBuilder builder) {
        super(builder);
    }
}
