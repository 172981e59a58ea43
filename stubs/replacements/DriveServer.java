/*
 * Replacement for Google Drive v3 at www.googleapis.com, for the calls the app's Drive client makes
 * in the app-data folder: files.list (newest modifiedTime first, pageSize and pageToken paging),
 * a resumable upload (POST opens a session, PUT sends the bytes, an empty PUT with
 * "Content-Range: bytes * /N" asks how much arrived), files.get alt=media and files.delete. Files
 * live in memory, one folder per account; the bearer token must be one the sign-in stand-in
 * (IdentityClient) issued and has not expired (else 401), and an unknown file id is 404.
 */
package replacements;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.IdentityClient;

public final class DriveServer extends LocalHttpsServer {
    /** A file in an account's app-data folder. */
    public static final class DriveFile {
        public final String id = UUID.randomUUID().toString().replace("-", "");
        public final String name;
        public final byte[] content;
        public final long modifiedTime;

        DriveFile(String name, byte[] content, long modifiedTime) {
            this.name = name;
            this.content = content;
            this.modifiedTime = modifiedTime;
        }
    }

    private static final class Session {
        final String account;
        final String name;

        Session(String account, String name) {
            this.account = account;
            this.name = name;
        }
    }

    private final Map<String, List<DriveFile>> folders = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private int failStatus;
    private int failTimes;

    public DriveServer() throws IOException {
        super("www.googleapis.com");
    }

    /** The next times requests are answered with status (a backend failure, or 401 for tokens that expired early). */
    public synchronized void fail(int status, int times) {
        failStatus = status;
        failTimes = times;
    }

    private synchronized int failure() {
        if (failTimes <= 0) {
            return 0;
        }
        failTimes--;
        return failStatus;
    }

    public synchronized void clear() {
        folders.clear();
    }

    /** The files held for account, newest first. */
    public synchronized List<DriveFile> files(String account) {
        List<DriveFile> files = new ArrayList<>(folders.getOrDefault(account, new ArrayList<>()));
        files.sort((a, b) -> Long.compare(b.modifiedTime, a.modifiedTime));
        return files;
    }

    @Override
    protected void serve(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String account = auth != null && auth.startsWith("Bearer ") ? IdentityClient.accountOf(auth.substring(7).trim()) : null;
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        int failure = failure();
        if (failure != 0) {
            error(exchange, failure, failure == 401 ? "Invalid Credentials" : "Backend Error");
        } else if (account == null) {
            error(exchange, 401, "Invalid Credentials");
        } else if (path.equals("/upload/drive/v3/files") && method.equals("POST") && "resumable".equals(query.get("uploadType"))) {
            JSONObject metadata = json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String id = UUID.randomUUID().toString();
            sessions.put(id, new Session(account, metadata.optString("name", "Untitled")));
            exchange.getResponseHeaders().set("Location", "https://www.googleapis.com/upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
            reply(exchange, 200, "application/json", new byte[0]);
        } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT") && sessions.containsKey(String.valueOf(query.get("upload_id")))) {
            upload(exchange, query.get("upload_id"), account);
        } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
            list(exchange, account, query);
        } else if (path.startsWith("/drive/v3/files/")) {
            String id = URLDecoder.decode(path.substring("/drive/v3/files/".length()), StandardCharsets.UTF_8);
            DriveFile file = find(account, id);
            if (file == null) {
                error(exchange, 404, "File not found: " + id + ".");
            } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                reply(exchange, 200, "application/octet-stream", file.content);
            } else if (method.equals("DELETE")) {
                synchronized (this) {
                    folders.get(account).remove(file);
                }
                reply(exchange, 204, "application/json", new byte[0]);
            } else {
                // A GET without alt=media gets 400 here, while Drive v3 answers it with the file's
                // metadata; PATCH also lands here instead of updating the file.
                error(exchange, 400, "Bad Request");
            }
        } else {
            // Simple and multipart uploads (uploadType=media or multipart) end here with 404,
            // though Drive accepts them.
            error(exchange, 404, "Not Found");
        }
    }

    private void upload(HttpExchange exchange, String uploadId, String account) throws IOException {
        Session session = sessions.get(uploadId);
        if (!session.account.equals(account)) {
            error(exchange, 401, "Invalid Credentials");
            return;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String range = exchange.getRequestHeaders().getFirst("Content-Range");
        if (body.length == 0 && range != null && range.startsWith("bytes */")) {
            // A status query: this replacement takes each upload in one PUT, so a session still open holds nothing.
            reply(exchange, 308, "application/json", new byte[0]);
            return;
        }
        sessions.remove(uploadId);
        DriveFile file = new DriveFile(session.name, body, System.currentTimeMillis());
        synchronized (this) {
            folders.computeIfAbsent(account, key -> new ArrayList<>()).add(file);
        }
        reply(exchange, 200, "application/json", entry(file).toString().getBytes(StandardCharsets.UTF_8));
    }

    private void list(HttpExchange exchange, String account, Map<String, String> query) throws IOException {
        if (!"appDataFolder".equals(query.get("spaces"))) {
            error(exchange, 403, "The granted scopes do not give access to all of the requested spaces.");
            return;
        }
        // The q and orderBy parameters are ignored: every file of the account is listed, newest
        // modifiedTime first.
        List<DriveFile> files = files(account);
        // A value that is not a number throws here and the base handler answers 500, where Drive
        // answers 400; pageSize is also not capped at Drive's 1000.
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "100"));
        int start = Integer.parseInt(query.getOrDefault("pageToken", "0"));
        JSONArray page = new JSONArray();
        for (int i = start; i < Math.min(files.size(), start + pageSize); i++) {
            page.put(entry(files.get(i)));
        }
        JSONObject result = new JSONObject();
        try {
            result.put("files", page);
            if (start + pageSize < files.size()) {
                result.put("nextPageToken", String.valueOf(start + pageSize));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        reply(exchange, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private synchronized DriveFile find(String account, String id) {
        for (DriveFile file : folders.getOrDefault(account, new ArrayList<>())) {
            if (file.id.equals(id)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Always gives size and modifiedTime and never kind or mimeType, whatever the fields parameter
     * asks, whereas Drive v3 returns kind, id, name and mimeType unless fields names others.
     */
    private static JSONObject entry(DriveFile file) {
        try {
            return new JSONObject().put("id", file.id).put("name", file.name).put("size", String.valueOf(file.content.length))
                    .put("modifiedTime", Instant.ofEpochMilli(file.modifiedTime).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        String body = "{\"error\":{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + "}}";
        reply(exchange, code, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }
}
