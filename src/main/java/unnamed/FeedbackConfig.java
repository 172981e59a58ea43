/*
 * Where feedback goes: the submit-feedback function of the policy service's project (same base URL
 * and public client key as PolicyService), whether the policy currently allows feedback, and the
 * HTTP client the submission uses. FEEDBACK_ID_FORMAT is the form of the id the service answers with.
 */
package unnamed;

public final class FeedbackConfig {
    public static final RegexWrapper FEEDBACK_ID_FORMAT =
            new RegexWrapper("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    public final boolean enabled;
    public final String baseUrl;
    public final String apiKey;
    public final HttpClient client;

    public FeedbackConfig(PolicyService service, boolean enabled) {
        this.enabled = enabled;
        this.baseUrl = service.baseUrl;
        this.apiKey = service.clientKey;
        HttpClientConfigBuilder builder = new HttpClientConfigBuilder();
        builder.connectTimeout = 15000;
        builder.readTimeout = 30000;
        this.client = new HttpClient(builder);
    }
}
