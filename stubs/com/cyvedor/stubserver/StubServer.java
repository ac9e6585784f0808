/*
 * Local replacement for the app's real servers (marketplace API, messenger API, uploader, static
 * media, payment page and the socket.io chat server), for local runs and tests. Everything lives
 * in memory; the catalogue is read at start from stubs/stubserver-data.json.
 *
 * HTTP (com.sun.net.httpserver) on 127.0.0.1:<httpPort>:
 *   /api/v3/...            marketplace REST (CyvedorRetrofitFactory base ".../api/")
 *   /api/v1/...            messenger REST (MessengerRetrofitFactory base ".../api/v1/")
 *   /uploader/v1/upload/<image|video|audio|document>, /uploader/files/<name>   uploader
 *   /pay/<orderId>         payment page -> cyvedor://payment-result?status=completed|failed
 *   static media: /upload/images/{product,markets,notifications}/, /banners/, /avatars/,
 *     /api/v1/avatars/[groups/], /api/v1/video/, /api/v1/getThumnail, /category/<id>.svg,
 *     /upload/asset/<name>.gif
 * socket.io (netty-socketio) on 127.0.0.1:<socketPort>, see SocketHub.
 */
package com.cyvedor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Serves the app's HTTP endpoints from memory, and start() is the only way to build one: it
 * creates a temporary files directory, loads the catalogue JSON, renders images, binds the HTTP
 * server on an eight-thread pool, seeds the public channel, and then starts the socket hub,
 * stopping everything again if that hub fails. Each request is parsed outside any lock, then
 * matched to a user by its bearer token and routed to the messenger, marketplace, uploader,
 * payment or static-file handler. That matching and routing happen while holding this object's
 * monitor, the same lock the socket hub takes, so HTTP requests and socket events are handled one
 * at a time. Handlers answer with a Res or throw Fail, and handle turns a Fail into a {code,
 * message, data} envelope; a null result becomes a 404. Each login issues a new random token and
 * creates the user on the first login by that phone. Uploads are written to the temporary
 * directory under unique names and served back by the last segment of their path.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private HttpServer http;
    private ExecutorService pool;
    private SocketHub socket;
    private int httpPort;
    private int socketPort;
    final Path filesDir;
    final Marketplace market;
    final Messenger messenger;
    private final JsonObject data;

    // ---- users, tokens, OTP (shared by the marketplace and the messenger) ----
    static final class User {
        int id;
        String phone, name, address = "", postalcode = "", bio = "", avatar, fcm;
        long activatedAt = System.currentTimeMillis() / 1000;
    }

    static final class Otp {
        String tempToken, code;
        long expires;
        int wrong;
        final List<Long> sent = new ArrayList<>();
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    private int nextUserId = 1;

    private StubServer() throws IOException {
        filesDir = Files.createTempDirectory("stubserver-files");
        data = loadData();
        market = new Marketplace(this, data);
        messenger = new Messenger(this);
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts both servers on 127.0.0.1; a port of 0 picks a free one. */
    public static StubServer start(int httpPort, int socketPort) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            StubServer s = new StubServer();
            s.market.generateImages();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 64);
            s.pool = Executors.newFixedThreadPool(8);
            s.http.setExecutor(s.pool);
            s.http.createContext("/", s::handle);
            s.http.start();
            s.httpPort = s.http.getAddress().getPort();
            s.messenger.seedPublicChannel(s.data.getAsJsonObject("public_channel"));
            s.socketPort = socketPort != 0 ? socketPort : freePort();
            s.socket = new SocketHub(s, s.socketPort);
            try {
                s.socket.start();
            } catch (RuntimeException e) {
                s.socket = null;
                s.stop();
                throw new IllegalStateException("socket.io server failed to start on port " + s.socketPort + ": " + e, e);
            }
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    public void stop() {
        if (socket != null) socket.stop();
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public int getHttpPort() { return httpPort; }
    public int getSocketPort() { return socketPort; }
    public String getBaseUrl() { return "http://127.0.0.1:" + httpPort; }
    public String getSocketUrl() { return "http://127.0.0.1:" + socketPort; }

    /** The last code sent to this phone by lookup (the stand-in for the SMS), or null. */
    public synchronized String otpFor(String phone) {
        Otp o = otps.get(phone);
        return o == null ? null : o.code;
    }

    /** The push (FCM) token the server holds for the user with this phone, or null. */
    public synchronized String fcmFor(String phone) {
        User u = userByPhone(phone);
        return u == null ? null : u.fcm;
    }

    /** Push messages the real server would have sent through FCM (to users without a socket). */
    public synchronized List<JsonObject> pushLog() { return new ArrayList<>(messenger.pushes); }

    /** Takes a market off (or back onto) the market lists, as when the marketplace drops a shop. */
    public synchronized void setMarketListed(int marketId, boolean listed) {
        if (listed) market.delisted.remove(marketId); else market.delisted.add(marketId);
    }

    public static void main(String[] args) {
        int hp = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        int sp = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        StubServer s = start(hp, sp);
        System.out.println("Stub server: http " + s.getBaseUrl() + "  socket.io " + s.getSocketUrl());
        System.out.println("  marketplace " + s.getBaseUrl() + "/api/   messenger " + s.getBaseUrl()
                + "/api/v1/   uploader " + s.getBaseUrl() + "/uploader/v1/");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    private static int freePort() throws IOException {
        try (ServerSocket ss = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            return ss.getLocalPort();
        }
    }

    private static JsonObject loadData() throws IOException {
        List<Path> candidates = new ArrayList<>();
        String prop = System.getProperty("stubserver.data");
        if (prop != null) candidates.add(Paths.get(prop));
        candidates.add(Paths.get("stubs", "stubserver-data.json"));
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) return GSON.fromJson(Files.readString(p), JsonObject.class);
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver-data.json")) {
            if (in != null) return GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
        throw new IOException("stubserver-data.json not found (set -Dstubserver.data=<path>)");
    }

    static void log(String s) { System.out.println("[stubserver] " + s); }

    // ------------------------------------------------------------------ requests

    static final class Part {
        String name, filename, contentType;
        byte[] data;
    }

    static final class Req {
        String method, path, host;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        Map<String, Part> files = new HashMap<>();
        User user;
        String token;
        HttpExchange ex;

        String q(String k) { return query.get(k); }
        String f(String k) { return form.get(k); }
        String need(String k) {
            String v = form.containsKey(k) ? form.get(k) : query.get(k);
            if (v == null) throw new Fail(400, "Missing field: " + k);
            return v;
        }
        int needInt(String k) { return parseInt(need(k), k); }
        User auth() {
            if (user == null) throw new Fail(401, "Unauthorized");
            return user;
        }
    }

    /** An error answered as {code, message, data:null} with the same HTTP status. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** A finished answer: JSON envelope, raw bytes, or a redirect. */
    static final class Res {
        int status = 200;
        String contentType = "application/json; charset=utf-8", location;
        byte[] body;
    }

    static Res ok(JsonElement data, String message) { return envelope(200, message, data); }
    static Res ok(JsonElement data) { return envelope(200, "OK", data); }

    static Res envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        Res r = new Res();
        r.status = code;
        r.body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    static Res raw(byte[] body, String contentType) {
        Res r = new Res();
        r.body = body;
        r.contentType = contentType;
        return r;
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = parse(ex);
            synchronized (this) {
                resolveUser(req);
                res = route(req);
            }
        } catch (Fail f) {
            res = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = envelope(500, "Server error: " + e, null);
        }
        if (res == null) res = envelope(404, "Not found: " + ex.getRequestURI().getPath(), null);
        if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        byte[] body = res.body == null ? new byte[0] : res.body;
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        }
        ex.close();
    }

    private Res route(Req r) {
        String p = r.path;
        if (p.startsWith("/api/v1/avatars/") || p.startsWith("/api/v1/video/") || p.startsWith("/api/v1/getThumnail")
                || !p.startsWith("/api/") && !p.startsWith("/uploader/v1/") && !p.startsWith("/pay/")) {
            return staticFile(r);
        }
        if (p.startsWith("/api/v1/")) return messenger.handle(r, p.substring("/api/v1/".length()));
        if (p.startsWith("/api/")) return market.handle(r, p.substring("/api/".length()));
        if (p.startsWith("/uploader/v1/")) return upload(r, p.substring("/uploader/v1/".length()));
        return market.pay(r, p.substring("/pay/".length()));
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath();
        r.host = ex.getRequestHeaders().getFirst("Host");
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && body.length > 0) {
            String lower = ct.toLowerCase(Locale.ROOT);
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
            } else if (lower.startsWith("multipart/form-data")) {
                parseMultipart(body, ct, r);
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.token = auth.substring(7).trim();
        return r;
    }

    private void resolveUser(Req r) {
        if (r.token == null) return;
        Integer id = tokens.get(r.token);
        if (id != null) r.user = users.get(id);
        String push = r.ex.getRequestHeaders().getFirst("push_token");
        if (r.user != null && push != null && !push.isBlank()) r.user.fcm = push;
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts go to form, parts with a filename to files. */
    static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new Fail(400, "multipart boundary missing");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary line
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    part.name = headerParam(line, "name");
                    part.filename = headerParam(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the next boundary
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            if (part.name != null) {
                if (part.filename != null) r.files.put(part.name, part);
                else r.form.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ auth (both halves)

    /** POST lookup: a temporary token plus a 6-digit code, printed to the log instead of an SMS. */
    Res lookup(Req r) {
        String phone = r.need("phone").trim();
        if (!phone.matches("09\\d{9}")) throw new Fail(400, "Invalid phone number: use 11 digits starting with 09");
        Otp o = otps.computeIfAbsent(phone, k -> new Otp());
        long now = System.currentTimeMillis();
        o.sent.removeIf(t -> now - t > 10 * 60_000);
        if (o.sent.size() >= 10) throw new Fail(429, "Too many code requests; try again in a few minutes");
        o.sent.add(now);
        o.tempToken = randomToken();
        o.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        o.expires = now + 5 * 60_000;
        o.wrong = 0;
        System.out.println("OTP for " + phone + ": " + o.code);
        JsonObject d = new JsonObject();
        d.addProperty("temporary_token", o.tempToken);
        return ok(d, "Verification code sent to " + phone);
    }

    /** POST login: checks phone, code and temporary token; returns the user with a new token. */
    User login(Req r) {
        String phone = r.need("phone").trim();
        String code = r.need("code").trim();
        String temp = r.need("temp_user_token");
        Otp o = otps.get(phone);
        if (o == null || o.code == null || !o.tempToken.equals(temp)) throw new Fail(400, "Request a new code first");
        if (System.currentTimeMillis() > o.expires) throw new Fail(400, "The code has expired");
        if (!o.code.equals(code)) {
            if (++o.wrong >= 5) o.code = null;
            throw new Fail(400, o.code == null ? "Too many wrong codes; request a new code" : "Wrong verification code");
        }
        o.code = null;
        User u = userByPhone(phone);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.phone = phone;
            users.put(u.id, u);
            log("new user " + u.id + " " + phone);
        }
        String fcm = r.f("fcm_token");
        if (fcm != null && !fcm.isBlank()) u.fcm = fcm;
        r.token = randomToken();
        tokens.put(r.token, u.id);
        r.user = u;
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    static String randomToken() { return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(RANDOM.nextLong()); }

    // ------------------------------------------------------------------ files

    /** Stores an uploaded part under a new unique name and returns that name. */
    String store(Part p, String prefix) {
        if (p == null || p.data == null) throw new Fail(400, "File part missing");
        String ext = "bin";
        if (p.filename != null && p.filename.lastIndexOf('.') >= 0) {
            ext = p.filename.substring(p.filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        }
        String name = prefix + "-" + UUID.randomUUID().toString().substring(0, 12) + "." + (ext.isEmpty() ? "bin" : ext);
        writeFile(name, p.data);
        return name;
    }

    void writeFile(String name, byte[] data) {
        try {
            Files.write(filesDir.resolve(name), data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST /uploader/v1/upload/<type>: contract at the top of com.zaltelor.uploader.AradUploader. */
    private Res upload(Req r, String rest) {
        if (!rest.startsWith("upload/") || !"POST".equals(r.method)) return null;
        String type = rest.substring(7);
        if (!List.of("image", "video", "audio", "document").contains(type)) throw new Fail(400, "Unknown upload type: " + type);
        r.auth();
        Part p = r.files.get("file");
        if (p == null) throw new Fail(400, "Multipart field 'file' missing");
        String name = store(p, type);
        JsonObject file = new JsonObject();
        file.addProperty("url", "files/" + name);
        file.addProperty("size", p.data.length);
        JsonObject data = new JsonObject();
        if (type.equals("image")) {
            JsonObject size = new JsonObject();
            size.add("photo", file);
            JsonArray sizes = new JsonArray();
            sizes.add(size);
            data.add("sizes", sizes);
        } else {
            data = file;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "Uploaded");
        o.add("data", data);
        log("upload " + type + " by user " + r.user.id + " -> " + name + " (" + p.data.length + " bytes, id " + r.f("unique_id") + ")");
        return raw(GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Res staticFile(Req r) {
        if (!"GET".equals(r.method) && !"HEAD".equals(r.method)) return null;
        String p = r.path;
        if (p.startsWith("/api/v1/getThumnail")) {
            String n = r.q("file_name");
            if (n != null && n.contains("/")) n = n.substring(n.lastIndexOf('/') + 1);
            byte[] img = n == null ? null : readFile(n);
            if (img != null && contentType(n).startsWith("image/")) return raw(img, contentType(n));
            return raw(png(160, 120, new Color(0x60, 0x60, 0x70)), "image/png");
        }
        if (p.matches("/category/\\d+\\.svg")) {
            int id = Integer.parseInt(p.replaceAll("\\D", ""));
            Color c = colourFor("category" + id);
            String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                    + String.format("<circle cx=\"24\" cy=\"24\" r=\"22\" fill=\"#%02x%02x%02x\"/></svg>", c.getRed(), c.getGreen(), c.getBlue());
            return raw(svg.getBytes(StandardCharsets.UTF_8), "image/svg+xml");
        }
        String name = p.substring(p.lastIndexOf('/') + 1);
        if (name.isEmpty() || name.startsWith(".")) return null;
        byte[] data = readFile(name);
        if (data == null && p.startsWith("/upload/asset/") && name.endsWith(".gif")) {
            data = image(64, 64, colourFor(name), "gif");
            writeFile(name, data);
        }
        return data == null ? null : raw(data, contentType(name));
    }

    byte[] readFile(String name) {
        if (name.contains("/") || name.contains("\\") || name.contains("..")) return null;
        Path f = filesDir.resolve(name);
        try {
            return Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
        } catch (IOException e) {
            return null;
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".svg")) return "image/svg+xml";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".3gp")) return "video/3gpp";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".m4a") || n.endsWith(".aac")) return "audio/mp4";
        if (n.endsWith(".amr")) return "audio/amr";
        if (n.endsWith(".ogg")) return "audio/ogg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    static Color colourFor(String key) {
        int h = key.hashCode();
        return Color.getHSBColor((h & 0xffff) / 65535f, 0.55f, 0.85f);
    }

    static byte[] png(int w, int h, Color c) { return image(w, h, c, "png"); }

    static byte[] image(int w, int h, Color c, String format) {
        BufferedImage img = new BufferedImage(w, h, "gif".equals(format) ? BufferedImage.TYPE_BYTE_INDEXED : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ small helpers

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()); }

    static int parseInt(String s, String what) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, "Not a number: " + what);
        }
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** {"k": v, ...}; values: null, String, Number, Boolean or JsonElement. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString());
            o.add((String) kv[i], e);
        }
        return o;
    }

    /** Scheme and host the caller used (for links it must follow, e.g. the payment page). */
    String origin(Req r) { return r.host != null ? "http://" + r.host : getBaseUrl(); }
}
