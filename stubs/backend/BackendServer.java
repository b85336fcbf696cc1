// Stand-in for the app's backend: the REST API of data/remote/services/* and network/api/**, and socket.io "refresh-strength".
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * In-memory backend on 127.0.0.1. Routes live in AuthRoutes, ContentRoutes, CollectionRoutes and PlanRoutes;
 * content comes from seed.json (classpath "backend/seed.json", else the file named by -Dbackend.seed, else
 * stubs/backend/seed.json). Strings in the seed starting with "files/" become URLs on this server.
 */
public class BackendServer {

    interface Handler { Object handle(Req r) throws Exception; }

    /** Ends a request with an HTTP error status and {"message": ...}. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;
        Fail(int status, String message) { this(status, message, null); }
        Fail(int status, String message, JsonObject body) { super(message); this.status = status; this.body = body; }
    }

    /** A reply that is not JSON. */
    record Bytes(String type, byte[] data) {}

    private record Route(String method, String[] parts, Handler handler) {}

    static final Gson GSON = new GsonBuilder().create();
    static final String[] TIMESTAMP_KEYS = {"muscular/assets", "muscular/submuscles", "skeletal/assets", "skeletal/subjoints",
            "skeletal/bones", "video_with_details/body_parts", "video_with_details/exercises", "video_with_details/muscles",
            "video_with_details/filters", "just_video_index/categories", "just_video_index/subcategories", "just_video_index/items",
            "just_video_index/most_viewed", "books", "news", "programs/categories", "programs/items", "programs/videos", "mmplans"};

    private final int port;
    private final int socketPort;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private SocketIOServer io;
    private long seq;
    JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();      // by lower-case email
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Bytes> uploads = new HashMap<>();        // by file name under files/
    final Map<String, Integer> views = new HashMap<>();        // "chapter/item" -> views by all users
    final Map<String, Long> timestamps = new LinkedHashMap<>();

    public BackendServer() { this(0, 0); }

    /** @param port HTTP port, 0 for any free one; @param socketPort socket.io port, 0 for any free one */
    public BackendServer(int port, int socketPort) {
        this.port = port;
        this.socketPort = socketPort;
        AuthRoutes.register(this);
        ContentRoutes.register(this);
        CollectionRoutes.register(this);
        PlanRoutes.register(this);
    }

    public synchronized BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        seed = JsonParser.parseString(loadSeed().replace("\"files/", "\"" + url() + "files/")).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (String key : TIMESTAMP_KEYS) timestamps.put(key, now);
        http.start();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort != 0 ? socketPort : freePort());
        config.getSocketConfig().setReuseAddress(true);   // a fixed port (80) binds again while closed connections linger
        io = new SocketIOServer(config);
        io.start();
        return this;
    }

    public synchronized void stop() {
        if (io != null) io.stop();
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        io = null;
        http = null;
    }

    /** "http://127.0.0.1:PORT/", the value for the app's sp_server setting. */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The socket.io port (the app's WebSocketClient connects to the scheme and host of sp_server, without its port). */
    public int socketPort() { return io.getConfiguration().getPort(); }

    /** Makes a user paid or unpaid; no HTTP route can do this. */
    public synchronized void setPaid(String email, boolean paid) { user(email).paid = paid; }

    /** Gives a user a paid tier ("indi", "pro" or "business") with its client limit; no HTTP route can do this. */
    public synchronized void setPaidStatus(String email, String type, int traineeLimit) {
        User u = user(email);
        u.paid = true;
        u.paidStatus = o("type", type, "trainee_limit", traineeLimit, "billing", "Yearly");
    }

    /** Gives a user a paid web (fenvivia) subscription with this id; no HTTP route can do this. */
    public synchronized void setWebSubscription(String email, String subscriptionId) {
        User u = user(email);
        u.paid = true;
        u.subscriptionId = subscriptionId;
    }

    /** The code the last password reset mailed to this user, or null. */
    public synchronized String resetCode(String email) { return user(email).resetCode; }

    /** Marks one server cache as changed: bumps its cache/timestamps entry and emits socket.io "refresh-strength" {"cache": key}. */
    public synchronized void refresh(String cacheKey) {
        timestamps.put(cacheKey, System.currentTimeMillis());
        io.getBroadcastOperations().sendEvent("refresh-strength", Map.of("cache", cacheKey));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        int socket = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("backend.socketPort", 80);
        BackendServer server = new BackendServer(port, socket).start();
        System.out.println("backend " + server.url() + " socket.io port " + server.socketPort());
    }

    // ---- plumbing used by the route classes

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    synchronized String newId() { return Long.toString(System.currentTimeMillis(), 36) + "-" + (++seq); }

    synchronized long nextNumber() { return ++seq; }

    private User user(String email) {
        User u = users.get(email.toLowerCase());
        if (u == null) throw new IllegalArgumentException("no user " + email);
        return u;
    }

    JsonArray seedArray(String key) { return seed.getAsJsonArray(key); }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) obj.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        }
        return obj;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Copy of the named fields of an object (missing ones stay missing). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (src.has(k)) out.add(k, src.get(k).deepCopy());
        return out;
    }

    static String str(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject byId(Iterable<? extends JsonElement> list, String key, String id) {
        for (JsonElement e : list) if (id.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static JsonObject found(JsonObject obj, String what) {
        if (obj == null) throw new Fail(404, what + " not found");
        return obj;
    }

    /** Placeholder bytes for a content file, or an uploaded file. */
    Bytes file(String name) throws IOException {
        Bytes up = uploads.get(name);
        if (up != null) return up;
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "png", "jpg", "jpeg" -> new Bytes("image/png", Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
            case "srt" -> new Bytes("application/x-subrip", "1\n00:00:00,000 --> 00:00:01,000\n".concat(name).concat("\n").getBytes(StandardCharsets.UTF_8));
            case "epub" -> new Bytes("application/epub+zip", epub(name));
            case "mp4" -> new Bytes("video/mp4", video());
            case "mp3" -> new Bytes("audio/mpeg", new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
            default -> new Bytes("application/octet-stream", name.getBytes(StandardCharsets.UTF_8));
        };
    }

    /** Every video: two seconds of one solid colour, H.264 (stubs/backend/video.mp4, made with ffmpeg's colour source). */
    private static byte[] video() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/video.mp4")) {
            return in.readAllBytes();
        }
    }

    private static byte[] epub(String title) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry m = new ZipEntry("mimetype");
            m.setMethod(ZipEntry.STORED);
            m.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            m.setCrc(crc.getValue());
            zip.putNextEntry(m);
            zip.write(mime);
            Map<String, String> entries = new LinkedHashMap<>();
            entries.put("META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            entries.put("content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + title + "</dc:title><dc:identifier id=\"id\">" + title + "</dc:identifier><dc:language>en</dc:language></metadata><manifest><item id=\"c1\" href=\"chapter1.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/></spine></package>");
            entries.put("chapter1.xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Chapter 1</title></head><body><h1>Chapter 1</h1><p>" + title + "</p></body></html>");
            for (Map.Entry<String, String> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            out = dispatch(new Req(this, ex));
        } catch (Fail f) {
            status = f.status;
            out = f.body != null ? f.body : o("message", f.getMessage(), "error_type", f.status == 401 ? "unauthorized" : null);
        } catch (Exception e) {
            status = 500;
            out = o("message", String.valueOf(e));
        }
        byte[] body;
        if (out instanceof Bytes b) {
            ex.getResponseHeaders().set("Content-Type", b.type());
            body = b.data();
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            body = GSON.toJson(out == null ? new JsonObject() : out).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private synchronized Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.parts(), r.segments);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method().equals(r.method)) continue;
            r.params = params;
            // Every call outside users/* checks a token it carries; the users/* routes check their own.
            if (!r.segments[0].equals("users")) r.userOrGuest();
            return route.handler().handle(r);
        }
        throw new Fail(pathKnown ? 405 : 404, "No route " + r.method + " " + String.join("/", r.segments));
    }

    private static Map<String, String> match(String[] parts, String[] segments) {
        if (parts.length != segments.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
            else if (!parts[i].equals(segments[i])) return null;
        }
        return params;
    }

    private static String loadSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json")));
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); }
    }
}
