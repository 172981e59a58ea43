/* Stands in for okhttp3.Request under the renamed name the files use; wraps a real Request. */
package unnamed;

import okhttp3.Request;

public class HttpRequest {
    public final Request request;
    public final ParsedUrl url;

    public HttpRequest(Request request) {
        this.request = request;
        this.url = new ParsedUrl(request.url());
    }
}
