/* Stands in for okhttp3.Request.Builder under a third renamed name; UpdateRepository holds the code. */
package unnamed;

public class RequestBuilder extends UpdateRepository {
}
