/* Stands in for okhttp3.Response under the renamed name the files use; wraps a real Response. */
package unnamed;

import java.io.Closeable;

import okhttp3.Response;

public class HttpResponse implements Closeable {
    private final Response response;
    public final int code;
    public final ResponseBody body;
    public final String message;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    /** Response.header(name) with the default value null. */
    public static String header(HttpResponse response, String name) {
        return response.response.header(name);
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
