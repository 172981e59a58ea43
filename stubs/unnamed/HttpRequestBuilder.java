/* Stands in for okhttp3.Request.Builder under a second renamed name; UpdateRepository holds the code. */
package unnamed;

public class HttpRequestBuilder extends UpdateRepository {
}
