// Stand-in for the app's backend (see the class comment below).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend, which cannot be had: the `.../interfaces/...` API on all its
 * hosts, the ERP `api/Other/...` order API, the jisuapi car-data service (`/car/...`), the upload
 * host and the image/download files they link to. A small JDK HTTP server on 127.0.0.1 that works
 * on the seed data (stubs/backend/seed.json, or the file named by -Dbackend.seed) and on what the
 * app posts. Requests are routed by path only, so any host may be pointed at it.
 */
public class BackendServer {

    static final int PER_PAGE = 10;
    static final String[] LINK_PREFIXES = {"/static/", "/qr/", "/download/", "/interfaces/"};

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A reply that is not JSON: a page, an image, a file. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One uploaded file of a multipart request. */
    static final class Part {
        final String name, filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** A request's parameters (query, url-encoded form or multipart fields), files and Host. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        final String host;

        Req(HttpExchange ex) throws IOException {
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (m.find()) multipart(body, ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1));
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        /** The parameter's trimmed value, "" when absent. */
        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(param("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        private void multipart(byte[] b, byte[] delim) {
            byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
                start += 2;
                int next = indexOf(b, delim, start);
                int headEnd = indexOf(b, crlf2, start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(b, headEnd + 4, next - 2);
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (filename == null) params.put(name, new String(data, StandardCharsets.UTF_8));
                else files.add(new Part(name, filename, data));
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] what, int from) {
            outer:
            for (int i = from; i <= b.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The whole state: the seed's arrays and records, changed in place by the routes. */
    final JsonObject db;
    final Path uploadDir;
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    public BackendServer(int port) throws IOException {
        String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
        uploadDir = Files.createTempDirectory("backend-uploads");
        new AuthRoutes(this).register(routes);
        new CarRoutes(this).register(routes);
        new OrderRoutes(this).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to this phone and not yet used (what the user would read on the phone). */
    public synchronized String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend stand-in at http://127.0.0.1:" + s.port() + "/");
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int i = path.indexOf("/interfaces/");
            Route route = routes.get(i >= 0 ? path.substring(i) : path);
            Object out;
            if (route != null) {
                Req r = new Req(ex);
                synchronized (this) {
                    out = route.handle(r);
                }
                if (out instanceof JsonElement) {
                    out = new Raw(200, "application/json; charset=utf-8",
                            gson.toJson(links((JsonElement) out, "http://" + r.host)).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                out = file(path);
            }
            Raw raw = out != null ? (Raw) out
                    : new Raw(404, "application/json; charset=utf-8", gson.toJson(fail(404, "接口不存在")).getBytes(StandardCharsets.UTF_8));
            send(ex, raw);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, new Raw(500, "application/json; charset=utf-8", gson.toJson(fail(500, "服务器错误")).getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) ex.getResponseBody().write(raw.body);
    }

    /** Seed links are kept as paths; replies give them on the host the request was sent to. */
    static JsonElement links(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            for (String prefix : LINK_PREFIXES) if (v.startsWith(prefix)) return new JsonPrimitive(base + v);
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(links(x, base));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), links(en.getValue(), base));
            return o;
        }
        return e;
    }

    /** Files: uploads as stored, generated pictures for /static and /qr, a generated package for /download. */
    private Raw file(String path) throws Exception {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.isEmpty() || name.startsWith(".")) return null;
        if (path.equals("/uploads/" + name)) {
            Path f = uploadDir.resolve(name);
            if (!Files.isRegularFile(f)) return null;
            String type = URLConnection.guessContentTypeFromName(name);
            return new Raw(200, type != null ? type : "application/octet-stream", Files.readAllBytes(f));
        }
        if (path.equals("/static/" + name) || path.equals("/qr/" + name)) {
            byte[] png;
            synchronized (images) {
                png = images.get(path);
                if (png == null) images.put(path, png = picture(name, path.startsWith("/qr/")));
            }
            return new Raw(200, "image/png", png);
        }
        // The package served here is a zip holding only a jar-style manifest, with no
        // AndroidManifest.xml, code or signature, so unlike a real Android package it cannot be
        // installed; it only answers the download with the right type and file name.
        if (path.equals("/download/" + name) && name.endsWith(".apk")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(("Manifest-Version: 1.0\nCreated-By: backend stand-in\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new Raw(200, "application/vnd.android.package-archive", bytes.toByteArray());
        }
        return null;
    }

    /** A plain picture drawn from the name's hash: colour bands, or for a QR link a module grid with finder squares. */
    private static byte[] picture(String name, boolean qr) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8));
        BufferedImage img;
        if (qr) {
            int n = 25, m = 8;
            img = new BufferedImage((n + 4) * m, (n + 4) * m, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(Color.BLACK);
            for (int y = 0; y < n; y++) {
                for (int x = 0; x < n; x++) {
                    // The dark modules come from the name's SHA-256 bits under a fixed mask, with
                    // finder squares but no timing, format or data encoding, so unlike a real QR
                    // code this grid scans to nothing and does not carry the link.
                    int bit = (y * n + x) % (h.length * 8);
                    boolean finder = (x < 8 && y < 8) || (x >= n - 8 && y < 8) || (x < 8 && y >= n - 8);
                    if (!finder && ((h[bit / 8] >> (bit % 8)) & 1) == ((x * y + x) % 3 == 0 ? 0 : 1)) {
                        g.fillRect((x + 2) * m, (y + 2) * m, m, m);
                    }
                }
            }
            for (int[] c : new int[][]{{0, 0}, {n - 7, 0}, {0, n - 7}}) {
                g.fillRect((c[0] + 2) * m, (c[1] + 2) * m, 7 * m, 7 * m);
                g.setColor(Color.WHITE);
                g.fillRect((c[0] + 3) * m, (c[1] + 3) * m, 5 * m, 5 * m);
                g.setColor(Color.BLACK);
                g.fillRect((c[0] + 4) * m, (c[1] + 4) * m, 3 * m, 3 * m);
            }
            g.dispose();
        } else {
            img = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color base = new Color(h[0] & 0xff, h[1] & 0xff, h[2] & 0xff);
            g.setColor(base);
            g.fillRect(0, 0, 480, 320);
            g.setColor(base.darker());
            g.fillRect(0, 200, 480, 120);
            g.setColor(base.brighter());
            g.fillRoundRect(90, 110, 300, 100, 40, 40);
            g.setColor(Color.DARK_GRAY);
            g.fillOval(130, 180, 60, 60);
            g.fillOval(290, 180, 60, 60);
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers shared by the routes ----

    static JsonObject ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        if (data instanceof JsonElement) o.add("data", (JsonElement) data);
        else if (data instanceof Number) o.addProperty("data", (Number) data);
        else if (data != null) o.addProperty("data", data.toString());
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** One page of a list, in the paginator shape the app reads. */
    static JsonObject page(List<JsonObject> all, int page) {
        int total = all.size();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i >= 0 && i < Math.min(total, page * PER_PAGE); i++) data.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("total", total);
        o.addProperty("last_page", Math.max(1, (total + PER_PAGE - 1) / PER_PAGE));
        o.add("data", data);
        return o;
    }

    static Raw html(String title, String bodyHtml) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + bodyHtml + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String stringOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    JsonArray arr(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The records of a seed array that pass the test, newest (highest id) first. */
    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) if (test.test(e.getAsJsonObject())) out.add(0, e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, String key, String value) {
        if (value.isEmpty()) return null;
        for (JsonElement e : arr(name)) if (value.equals(stringOf(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /** Adds a record with the next free id. */
    JsonObject insert(String name, JsonObject o) {
        int max = 0;
        for (JsonElement e : arr(name)) max = Math.max(max, Integer.parseInt(stringOf(e.getAsJsonObject(), "id")));
        o.addProperty("id", String.valueOf(max + 1));
        if (!o.has("create_time")) o.addProperty("create_time", now());
        arr(name).add(o);
        return o;
    }

    JsonObject user(String mid) {
        return find("users", "id", mid);
    }

    /** Makes and keeps a login code for the phone; the SMS gateway's part is this log line. */
    String sendCode(String phone) {
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000)});
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the one sent to this phone within ten minutes; it is then used up. */
    boolean checkCode(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() > Long.parseLong(c[1])) return false;
        smsCodes.remove(phone);
        return true;
    }
}
