/*
 * Replacement for the policy service's project (a PostgREST-style REST API and its edge
 * functions) at the host PolicyService names. Tables live in memory with the rows put into them;
 * GET /rest/v1/<table> applies the request's eq. filters, its order and its select, as PostgREST
 * does. POST /functions/v1/submit-feedback keeps the JSON entry it is sent and answers with the id
 * it gave it, while its feature_flags table publishes feedback_enabled (else 403). Requests without
 * an apikey header are refused (401).
 */
package replacements;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PolicyServer extends LocalHttpsServer {
    private final Map<String, List<JSONObject>> tables = new ConcurrentHashMap<>();
    /** The feedback entries received, oldest first. */
    public final List<JSONObject> feedback = new CopyOnWriteArrayList<>();

    public PolicyServer(String host) throws IOException {
        super(host);
    }

    public void put(String table, JSONObject row) {
        tables.computeIfAbsent(table, name -> new CopyOnWriteArrayList<>()).add(row);
    }

    public void clear(String table) {
        tables.remove(table);
    }

    @Override
    protected void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("apikey");
        // Repeated slashes count as one, as at the service's gateway (the app joins its base URL's "/" and "/rest").
        String path = exchange.getRequestURI().toString().replaceFirst("\\?.*", "").replaceAll("/+", "/");
        if (key == null || key.isBlank()) {
            reply(exchange, 401, "application/json", "{\"message\":\"No API key found in request\"}".getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/rest/v1/") && exchange.getRequestMethod().equals("GET")) {
            JSONArray rows = select(path.substring("/rest/v1/".length()), exchange.getRequestURI().getRawQuery());
            reply(exchange, 200, "application/json", rows.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/functions/v1/submit-feedback") && exchange.getRequestMethod().equals("POST")) {
            JSONObject entry;
            try {
                entry = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                reply(exchange, 400, "application/json", "{\"accepted\":false}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!feedbackEnabled()) {
                reply(exchange, 403, "application/json", "{\"accepted\":false}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            feedback.add(entry);
            String id = java.util.UUID.randomUUID().toString();
            reply(exchange, 200, "application/json", ("{\"accepted\":true,\"feedback_id\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean feedbackEnabled() {
        for (JSONObject flag : tables.getOrDefault("feature_flags", Collections.emptyList())) {
            if ("feedback_enabled".equals(flag.optString("flag_key")) && flag.optBoolean("is_published", true) && flag.optBoolean("boolean_value")) {
                return true;
            }
        }
        return false;
    }

    private JSONArray select(String table, String query) {
        // An unknown table yields an empty array here, whereas PostgREST answers 404.
        List<JSONObject> rows = new ArrayList<>(tables.getOrDefault(table, Collections.emptyList()));
        String[] columns = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(pair.substring(0, Math.max(eq, 0)), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (name.equals("select")) {
                columns = value.split(",");
            } else if (name.equals("order")) {
                // Reads only one column and direction, so order=a.desc,b.asc splits into a, desc,b
                // and asc and sorts ascending by a alone, and a nullsfirst or nullslast suffix is
                // not understood as PostgREST understands it.
                String[] order = value.split("\\.");
                boolean descending = order.length > 1 && order[1].equals("desc");
                rows.sort((a, b) -> compare(a.opt(order[0]), b.opt(order[0])) * (descending ? -1 : 1));
            } else if (value.startsWith("eq.")) {
                // Only eq. is applied; other operators such as neq., gt., in. or is., and limit or
                // offset parameters, keep every row, while PostgREST applies them.
                String wanted = value.substring(3);
                rows.removeIf(row -> !String.valueOf(row.opt(name)).equals(wanted));
            }
        }
        JSONArray result = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject shown = new JSONObject();
            List<String> names = new ArrayList<>();
            row.keys().forEachRemaining(names::add);
            for (String column : columns == null ? names.toArray(new String[0]) : columns) {
                try {
                    // A selected column the row lacks gives null, and select aliases or embeds are
                    // not understood, while PostgREST answers an unknown column with 400.
                    shown.put(column, row.has(column) ? row.get(column) : JSONObject.NULL);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            result.put(shown);
        }
        return result;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
