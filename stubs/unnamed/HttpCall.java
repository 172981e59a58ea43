/* Stands in for okhttp3's RealCall (a call made from a client and a request) under the renamed name the files use. */
package unnamed;

import java.io.IOException;

import okhttp3.Call;

public class HttpCall {
    private final Call call;

    public HttpCall(HttpClientConfig client, HttpRequest request) {
        this.call = client.client.newCall(request.request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
