/* Stands in for okhttp3.Request.Builder under the renamed name the files use; wraps a real builder. */
package unnamed;

import okhttp3.Request;

public class UpdateRepository {
    private final Request.Builder builder = new Request.Builder();

    public UpdateRepository setUrl(String url) {
        builder.url(url);
        return this;
    }

    public UpdateRepository useGet() {
        builder.get();
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
