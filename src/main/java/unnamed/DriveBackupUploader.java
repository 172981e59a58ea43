/*
 * Several of the app's file and network helpers merged into one class, chosen by kind: kind 17 is
 * the policy cache store over targetFile, kind 12 the cleanup task built at start. Its instance
 * members are also the Google Drive client (REST v3 over HTTPS, files kept in appDataFolder): every
 * Drive request goes through executeRequest; uploadSnapshot sends a backup file in a resumable
 * upload session and queryUploadOffset asks the session how many bytes it holds.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance carries a kind and an optional targetFile for its helper role. The Drive methods
 * below read neither field, so the kind -1 instance from driveClient() serves for all Drive calls.
 */
public final class DriveBackupUploader {
    /**
     * The base for requests about one file: downloadFile appends "/" plus the URL-encoded id and
     * "?alt=media", and deleteFile appends "/" plus the encoded id.
     */
    private static final String FILES_URL = "https://www.googleapis.com/drive/v3/files";
    /**
     * A POST here opens a resumable session and sends no file bytes; Drive answers with the
     * session's own URL in the Location header.
     */
    private static final String UPLOAD_URL = "https://www.googleapis.com/upload/drive/v3/files?uploadType=resumable";
    /**
     * One HTTP configuration shared by every instance, built on first use by httpClient().
     */
    private static HttpClientConfig httpClient;
    /**
     * The cached Drive client, created on the first call to driveClient().
     */
    private static DriveBackupUploader driveClient;

    public final int kind;
    public final File targetFile;

    public DriveBackupUploader(int kind, File targetFile) {
        this.kind = kind;
        this.targetFile = targetFile;
    }

    /**
     * Leaves targetFile null, as the Drive client instance has it.
     */
    public DriveBackupUploader(int kind) {
        this(kind, null);
    }

    /** The Drive client (its Drive members do not depend on kind). */
    public static synchronized DriveBackupUploader driveClient() {
        // The method is static synchronized, so concurrent first calls still create only one
        // instance.
        if (driveClient == null) {
            driveClient = new DriveBackupUploader(-1);
        }
        return driveClient;
    }

    private static synchronized HttpClientConfig httpClient() {
        if (httpClient == null) {
            HttpClientConfigBuilder builder = new HttpClientConfigBuilder();
            // These timeouts are in milliseconds: 15 seconds to connect and 60 seconds between
            // reads. They apply to every request here, including the large upload PUT.
            builder.connectTimeout = 15000;
            builder.readTimeout = 60000;
            httpClient = new HttpClientConfig(builder);
        }
        return httpClient;
    }

    /**
     * Each request gets a new call on the shared configuration. The response must be closed by the
     * caller, and every caller here does so with try-with-resources.
     */
    public HttpResponse executeRequest(HttpRequest request) throws IOException {
        return new HttpCall(httpClient(), request).execute();
    }

    /** The text shown for a failed Drive request: what was being done and the HTTP status. */
    public static String errorMessage(int code, String action, String message) {
        // A 401 means the token was refused, so the text asks the user to reconnect instead of
        // giving a code; failed() also flags this case.
        if (code == 401) {
            return "Reconnect your Google account to continue.";
        }
        // Example: code 403, action "upload backup" and message " Forbidden " give "Could not
        // upload backup (HTTP 403 Forbidden)." A null or blank message drops the detail, giving
        // "(HTTP 403)".
        String detail = message == null || StringUtils.isBlank(message) ? "" : " " + message.trim();
        return "Could not " + action + " (HTTP " + code + detail + ").";
    }

    /** Drive's RFC 3339 modifiedTime in epoch milliseconds; 0 when absent or unreadable. */
    public static long parseModifiedTime(String value) {
        Long parsed = FeedbackValidator.parseTimestamp(value);
        return parsed == null ? 0L : parsed;
    }

    /** Uploads file into appDataFolder (on the IO dispatcher). */
    public Object uploadSnapshot(String accessToken, File file, Continuation<? super UploadResult> continuation) {
        // The block ignores its scope and passes the running coroutine's context on, so the upload
        // body is built with it.
        kotlin.jvm.functions.Function2<Object, Object, Object> block =
                (scope, cont) -> upload(accessToken, file, ((Continuation<?>) cont).getContext());
        // Moves the blocking network and file work onto the IO dispatcher.
        return CoroutineSupport.withContext(Dispatchers.getIO(), block, continuation);
    }

    private UploadResult upload(String accessToken, File file, CoroutineContext context) {
        // The length is read once. It is declared to Drive in X-Upload-Content-Length and later
        // compared with the session's offset after a broken connection.
        long total = file.length();
        // The timestamp uses the yyyyMMdd_HHmmss pattern in UTC, so names sort by upload time
        // whatever the device's zone or locale.
        String name = "private_vault_v2_backup_" + timestamp(System.currentTimeMillis()) + ".pvault";
        JSONObject metadata = new JSONObject();
        try {
            metadata.put("name", name);
            metadata.put("parents", new JSONArray().put("appDataFolder"));
        } catch (JSONException e) {
            // A JSON error is rethrown unchecked rather than returned as a failed upload.
            throw new IllegalStateException(e);
        }
        String sessionUrl;
        try {
            // Step one of the upload: a POST of the JSON metadata, with headers giving the byte
            // type and count that the later PUT will send.
            HttpRequest start = new UpdateRepository()
                    .url(UPLOAD_URL)
                    .header("Authorization", "Bearer " + accessToken)
                    .header("X-Upload-Content-Type", "application/octet-stream")
                    .header("X-Upload-Content-Length", String.valueOf(total))
                    .method("POST", IoHelpers.toRequestBody(metadata.toString(), CursorUtil.parseMediaType("application/json; charset=utf-8")))
                    .build();
            try (HttpResponse response = executeRequest(start)) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply returns a Failed result instead of throwing.
                    return failed(response);
                }
                sessionUrl = HttpResponse.header(response, "Location");
            }
            // A missing or blank Location header becomes an IOException, which the outer catch
            // rethrows unchecked.
            if (sessionUrl == null || StringUtils.isBlank(sessionUrl)) {
                throw new IOException("Drive did not open an upload session.");
            }
            // Streams the file with its declared length. The progress callback does nothing.
            FileRequestBody body = new FileRequestBody(sm1.of("application/octet-stream"), total, file, o80.of(context), (sent, size) -> kotlin.Unit.INSTANCE);
            // Step two: the file bytes go in a single PUT to the session URL, using the same
            // bearer token.
            HttpRequest put = new UpdateRepository()
                    .url(sessionUrl)
                    .header("Authorization", "Bearer " + accessToken)
                    .method("PUT", body.toRequestBody())
                    .build();
            try (HttpResponse response = executeRequest(put)) {
                if (!response.isSuccessful()) {
                    return failed(response);
                }
                // The new file's id comes from the JSON reply and may be null if the body cannot
                // be read.
                return new UploadResult.Success(fileId(response));
            } catch (IOException interrupted) {
                // The connection broke while sending: the session may still have received every byte.
                Object offset = queryUploadOffset(sessionUrl, accessToken, total, null);
                // The reply carrying the id was lost, so only the byte count shows whether the
                // upload finished. Example: a total of 5000000 and an offset of 5000000 count as
                // success with a null id. A smaller offset rethrows the original exception. An
                // exception from the query itself replaces it.
                if (offset instanceof Long && (Long) offset >= total) {
                    return new UploadResult.Success(null);
                }
                throw interrupted;
            }
        } catch (IOException e) {
            // The checked IOException leaves this method without being wrapped. The leading throw
            // only satisfies the compiler, because sneakyThrow never returns.
            throw DriveBackupUploader.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Asks the resumable session at sessionUrl how many of totalBytes it has received: totalBytes
     * when the upload is complete. Answers without suspending.
     */
    public Object queryUploadOffset(String sessionUrl, String accessToken, long totalBytes, Continuation continuation) {
        HttpRequest request = new UpdateRepository()
                .url(sessionUrl)
                .header("Authorization", "Bearer " + accessToken)
                .header("Content-Range", "bytes */" + totalBytes)
                .method("PUT", IoHelpers.toRequestBody("", null))
                .build();
        try (HttpResponse response = executeRequest(request)) {
            // A reply of 200 or 201 means the session has finished, so every byte counts as
            // received.
            if (response.code == 200 || response.code == 201) {
                return totalBytes;
            }
            // Any status other than 308 (upload incomplete) is thrown unchecked as an
            // HttpStatusException.
            if (response.code != 308) {
                throw DriveBackupUploader.<RuntimeException>sneakyThrow(new HttpStatusException(response.code));
            }
            String range = HttpResponse.header(response, "Range");
            // With no Range header, or one that does not start at byte 0, the offset counts as 0
            // bytes received.
            if (range == null || !range.startsWith("bytes=0-")) {
                return 0L;
            }
            // Range names the last byte received, counting from 0. Example: "bytes=0-1048575"
            // gives 1048575 + 1 = 1048576 bytes.
            return Long.parseLong(range.substring("bytes=0-".length()).trim()) + 1;
        } catch (IOException e) {
            throw DriveBackupUploader.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Writes the content of Drive file fileId into target. */
    public void downloadFile(String accessToken, String fileId, File target) throws IOException, HttpStatusException {
        // The id is URL-encoded into the path, and alt=media asks for the file's content rather
        // than its metadata.
        HttpRequest request = new UpdateRepository()
                .url(FILES_URL + "/" + java.net.URLEncoder.encode(fileId, "UTF-8") + "?alt=media")
                .header("Authorization", "Bearer " + accessToken)
                .get()
                .build();
        try (HttpResponse response = executeRequest(request)) {
            // A failed status or a missing body throws an HttpStatusException with the code,
            // before target is opened.
            if (!response.isSuccessful() || response.body == null) {
                throw new HttpStatusException(response.code);
            }
            try (InputStream input = response.body.source().inputStream(); FileOutputStream output = new FileOutputStream(target)) {
                // Copies the body in 64 KiB blocks. FileOutputStream truncates target first, so
                // any old content is replaced.
                byte[] buffer = new byte[65536];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                // Flushes and then fsyncs, so the bytes are on disk before the method returns.
                output.flush();
                output.getFD().sync();
            }
        }
    }

    /** Deletes Drive file fileId; a file that is already gone counts as deleted. */
    public void deleteFile(String accessToken, String fileId) throws IOException, HttpStatusException {
        HttpRequest request = new UpdateRepository()
                .url(FILES_URL + "/" + java.net.URLEncoder.encode(fileId, "UTF-8"))
                .header("Authorization", "Bearer " + accessToken)
                .method("DELETE", null)
                .build();
        try (HttpResponse response = executeRequest(request)) {
            // Any other failure status throws an HttpStatusException with the code.
            if (!response.isSuccessful() && response.code != 404) {
                throw new HttpStatusException(response.code);
            }
        }
    }

    private static UploadResult failed(HttpResponse response) {
        // Every upload failure uses the action "upload backup". The flag is true only for a 401.
        return new UploadResult.Failed(errorMessage(response.code, "upload backup", response.message), response.code == 401);
    }

    private static String fileId(HttpResponse response) {
        try {
            // A missing body becomes "", which new JSONObject rejects with a JSONException, so the
            // id comes out null.
            String text = response.body == null ? "" : response.body.string();
            // optString with a null fallback returns null when the reply has no "id".
            return new JSONObject(text).optString("id", null);
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private static String timestamp(long epochMs) {
        // A new formatter is made on each call because SimpleDateFormat is not safe to share
        // between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochMs));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
