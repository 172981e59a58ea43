/*
 * Client of the update-policy service (PostgREST tables under /rest/v1): the app builds one at start
 * for the policy gate. The base URL and the public client key come from the system properties
 * privatevault.policy.baseUrl and privatevault.policy.clientKey; the releases must be published
 * under repository and signed with signingCertSha256.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PolicyService {
    public final String baseUrl;
    public final String clientKey;
    public final String repository;
    public final String signingCertSha256;
    public final Function0<Object> clock;
    private final HttpClientConfig httpConfig;

    public PolicyService() {
        this.baseUrl = System.getProperty("privatevault.policy.baseUrl", "https://example-project.supabase.co");
        this.clientKey = System.getProperty("privatevault.policy.clientKey", "YOUR_PUBLIC_CLIENT_KEY");
        this.repository = "example-owner/Private-vault-android-v2";
        this.signingCertSha256 = DataUtils.normalizeDigest("3b:ee:ff:13:8b:71:61:68:b2:f1:66:98:3d:42:49:6b:9d:24:f6:29:b7:5e:e2:5b:da:fd:16:67:6f:06:a7:70");
        this.clock = System::currentTimeMillis;
        HttpClientConfigBuilder builder = new HttpClientConfigBuilder();
        builder.connectTimeout = 15000;
        builder.readTimeout = 30000;
        this.httpConfig = new HttpClientConfig(builder);
    }

    /** GETs one table URL with the client key; returns the body text or throws on a non-success status. */
    public String fetch(String url, String key) throws IOException, PolicyFetchException {
        OkHttpClient client = httpConfig.client;
        Request request = new Request.Builder()
                .url(url)
                .get()
                .header("apikey", key)
                .header("Authorization", "Bearer " + key)
                .header("Accept", "application/json")
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new PolicyFetchException(response.code());
            }
            okhttp3.ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }
}
