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

    public UpdateRepository url(String url) {
        builder.url(url);
        return this;
    }

    public UpdateRepository get() {
        builder.get();
        return this;
    }

    public UpdateRepository header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public UpdateRepository method(String method, okhttp3.RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }

    /**
     * The update store's performUpdate, owner of the orphan continuation frame SuspendContinuation3;
     * its body is not in the first commit.
     */
    public Object performUpdate(UpdateStore store, long versionCode, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("performUpdate is not in the first commit");
    }
}
