// Stand-in for the app's backend: one parsed HTTP request (path, query, form, JSON or multipart body, token).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

class Req {
    final String method;
    final String[] segments;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> form = new HashMap<>();
    JsonObject json = new JsonObject();
    Map<String, String> params;
    String fileName;
    byte[] fileData;
    private final String token;
    private final BackendServer server;

    Req(BackendServer server, HttpExchange ex) throws IOException {
        this.server = server;
        method = ex.getRequestMethod();
        segments = Arrays.stream(ex.getRequestURI().getRawPath().split("/")).filter(s -> !s.isEmpty())
                .map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)).toArray(String[]::new);
        parsePairs(ex.getRequestURI().getRawQuery(), query);
        token = ex.getRequestHeaders().getFirst("Authorization-Token");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) parsePairs(text, form);
        else if (type.startsWith("multipart/form-data")) parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        else if (text.trim().startsWith("{")) json = JsonParser.parseString(text).getAsJsonObject();
    }

    String p(String key) { return params.get(key); }

    String q(String key) { return query.get(key); }

    /** A form field, else a JSON body field (as text), else null. */
    String f(String key) {
        if (form.containsKey(key)) return form.get(key);
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String need(String key) {
        String v = f(key);
        if (v == null || v.isEmpty()) throw new BackendServer.Fail(400, "Missing field " + key);
        return v;
    }

    /** The signed-in user; 401 without a valid Authorization-Token. */
    User user() {
        User u = token == null ? null : server.tokens.get(token);
        if (u == null) throw new BackendServer.Fail(401, token == null ? "Authorization required" : "Invalid token");
        return u;
    }

    /** The signed-in user for content calls guests may make too: null without a token, 401 with an invalid one. */
    User userOrGuest() { return token == null || token.isEmpty() ? null : user(); }

    String token() { return token; }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Form fields go to form; the first part with a file name becomes fileName/fileData. */
    private void parseMultipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null && fileData == null) {
                fileName = file;
                fileData = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null && file == null) {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
