/*
 * Validates a feedback entry, posts it as JSON over HTTPS and maps the reply to a sent, failed or
 * network-error outcome. invoke makes a copy bound to the scope and continuation, and
 * invokeSuspend runs the whole request without suspending. The checks run in a fixed order:
 * service enabled, entry valid, API key present, base URL parses, scheme is https. Each failed
 * check returns a FeedbackFailed with a user-facing message. Cancellation always propagates, and
 * any other exception during the call or the read becomes FeedbackNetworkError.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitFeedbackSuspend extends SuspendBlock implements SuspendFunction2
{
    /**
     * Set only on copies made by create.
     */
    public Object scope;
    public final FeedbackConfig feedbackForm;
    public final String category;
    public final String message;
    public final String contact;
    public final boolean consent;

    public SubmitFeedbackSuspend(FeedbackConfig config, String category, String message, String contact, boolean consent, ContinuationHandle continuation) {
        super(2, continuation);
        this.feedbackForm = config;
        this.category = category;
        this.message = message;
        this.contact = contact;
        this.consent = consent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        return ((SubmitFeedbackSuspend) create((ContinuationHandle) obj2, taskScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        SubmitFeedbackSuspend copy = new SubmitFeedbackSuspend(this.feedbackForm, this.category, this.message, this.contact, this.consent, continuation);
        copy.scope = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        TaskScope taskScope = (TaskScope) this.scope;
        ResultChecks.throwOnFailure(obj);
        FeedbackConfig config = this.feedbackForm;
        String str = config.apiKey;
        if (!config.enabled) {
            return new FeedbackFailed("Feedback is currently unavailable.");
        }
        Set knownCategories = FeedbackValidator.CATEGORIES;
        // Validation sees the raw inputs; a failure with no error text falls back to a generic
        // message.
        ValidationResult validateFeedback = FeedbackValidator.validateFeedback(this.category, this.message, this.contact, this.consent);
        if (!validateFeedback.valid) {
            String str2 = validateFeedback.error;
            if (str2 == null) {
                str2 = "Please check your feedback entry.";
            }
            return new FeedbackFailed(str2);
        } else if (StringUtils.isBlank(str)) {
            return new FeedbackFailed("Feedback service is not configured.");
        } else {
            // Surrounding whitespace and trailing slashes are removed, so appending the endpoint
            // path later does not produce a double slash.
            String baseUrl = StringUtils.trimEnd(StringUtils.trim(this.feedbackForm.baseUrl).toString(), '/');
            ParsedUrl url = null;
            try {
                UrlBuilder urlBuilder = new UrlBuilder();
                // A malformed URL throws IllegalArgumentException, which leaves url null and leads
                // to the connect-failure message.
                urlBuilder.parse(null, baseUrl);
                url = urlBuilder.build();
            } catch (IllegalArgumentException unused) {
            }
            if (url == null) {
                return new FeedbackFailed("Unable to connect. Please try again.");
            }
            if (!Equality.areEqual(url.scheme, "https")) {
                return new FeedbackFailed("Secure HTTPS connection required.");
            }
            // Lowercasing with Locale.US keeps the category independent of the device language.
            String normalizedCategory = Formats.lowerCase(Locale.US, StringUtils.trim(this.category).toString(), Locale.US);
            // The message is capped at 3000 characters, the contact at 254 and the version at 30;
            // an empty contact or version is left out of the JSON.
            String truncate = FeedbackValidator.truncate(this.message, 3000);
            String contact1 = this.contact;
            String truncate2 = contact1 != null ? FeedbackValidator.truncate(contact1, 254) : null;
            if (truncate2 == null) {
                truncate2 = null;
            } else if (truncate2.length() <= 0) {
                truncate2 = null;
            }
            String truncate3 = FeedbackValidator.truncate("2.1.1", 30);
            if (truncate3.length() <= 0) {
                truncate3 = null;
            }
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("category", normalizedCategory);
                jSONObject.put("message", truncate);
                if (truncate2 != null) {
                    jSONObject.put("contact", truncate2);
                }
                if (truncate3 != null) {
                    jSONObject.put("app_version", truncate3);
                }
                jSONObject.put("consent", true);
            } catch (JSONException e) {
                // The checked exception leaves this method unchanged and unwrapped.
                throw sneakyThrow(e);
            }
            String jSONObject2 = jSONObject.toString();
            UpdateRepository requestBuilder = new UpdateRepository();
            requestBuilder.url(url + "/functions/v1/submit-feedback");
            Pattern pattern = MediaTypes.TOKEN_PATTERN;
            requestBuilder.method("POST", IoHelpers.toRequestBody(jSONObject2, CursorUtil.parseMediaType("application/json; charset=utf-8")));
            requestBuilder.header("Accept", "application/json");
            // The key is trimmed again here because the earlier blank check only rejected empty
            // values.
            requestBuilder.header("apikey", StringUtils.trim(str).toString());
            HttpRequest request = requestBuilder.build();
            HttpResponse response;
            try {
                HttpClient client = this.feedbackForm.client;
                HttpCall call2 = new HttpCall(client, request);
                response = call2.execute();
            } catch (CancellationException ex2) {
                throw ex2;
            } catch (Exception e2) {
                return new FeedbackNetworkError();
            }
            FeedbackOutcome outcome;
            try {
                ResponseContent content = response.body;
                if (content != null) {
                    ByteSource source = content.source();
                    // Asks for one byte more than the 524288-byte limit, then reads at most 524288
                    // bytes from a clone of the buffer, so the text is capped at 512 KiB without
                    // consuming the source.
                    source.request(524289L);
                    long min = Math.min(source.buffer().size, 524288L);
                    str = source.buffer().clone().readString(min, Utf8Charsets.UTF_8);
                } else {
                    str = "";
                }
                String feedbackId = null;
                Object a;
                try {
                    // A body that isn't JSON becomes a Failure2 and then counts as no object, so
                    // accepted is false and the id is null.
                    a = new JSONObject(str);
                } catch (Throwable th) {
                    a = new Failure2(th);
                }
                Object obj2 = JSONObject.class.isInstance(a) ? a : null;
                Object opt = obj2 != null ? ((JSONObject) obj2).opt("accepted") : null;
                // Only a real Boolean true counts; the string "true" does not.
                boolean accepted = Equality.areEqual(opt instanceof Boolean ? (Boolean) opt : null, Boolean.TRUE);
                Object opt2 = obj2 != null ? ((JSONObject) obj2).opt("feedback_id") : null;
                String str2 = opt2 instanceof String ? (String) opt2 : null;
                if (str2 != null) {
                    String trim = StringUtils.trim(str2).toString();
                    // The id is kept only if its trimmed form matches FEEDBACK_ID_FORMAT.
                    feedbackId = (trim == null || !FeedbackConfig.FEEDBACK_ID_FORMAT.matches(trim)) ? null : trim;
                }
                // Success needs a successful status, accepted true and a valid id; a successful
                // status without them gives the unexpected-response message.
                if (response.isSuccessful() && accepted && feedbackId != null) {
                    outcome = new FeedbackSent(feedbackId);
                } else if (response.isSuccessful()) {
                    outcome = new FeedbackFailed("Unexpected response from feedback service. Your draft was kept — please try again later.");
                } else {
                    int i = response.code;
                    // 429, 403 and 400 each get their own message, and any other failing status
                    // gets the generic one.
                    outcome = i == 429 ? new FeedbackFailed("Too many feedback messages sent recently. Your draft was kept — please try again later.") :
                              i == 403 ? new FeedbackFailed("Feedback is currently unavailable. Your draft was kept.") :
                              i == 400 ? new FeedbackFailed("Could not accept feedback. Check your entry and try again.") :
                              new FeedbackFailed("Feedback service is temporarily unavailable. Your draft was kept.");
                }
            } catch (Throwable th) {
                // Closes the response with the original error attached, then rethrows it into
                // these catches: cancellation propagates and other exceptions become a network
                // error.
                try {
                    IoHelpers.closeFinally(response, th);
                    throw th;
                } catch (CancellationException ex) {
                    throw ex;
                } catch (Exception e) {
                    return new FeedbackNetworkError();
                }
            }
            try {
                // A failure to close turns an already built outcome into a network error.
                response.close();
                return outcome;
            } catch (CancellationException ex) {
                throw ex;
            } catch (Exception e) {
                return new FeedbackNetworkError();
            }
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so a checked exception is thrown without
     * being declared; the return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
