package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Local stand-in for the five servers the app talks to, on 127.0.0.1 only.
 *
 * <ul>
 *   <li>/gateway/…  SRM members API ({@link SrmService}), state kept in memory</li>
 *   <li>/mobile/connect/token, /mobile/api/graphql  CXM content ({@link CxmService})</li>
 *   <li>/cms-data/datas_v001.json.gz  map graph (plain JSON body, with Last-Modified)</li>
 *   <li>/mapdata/maps_v001.json.gz  floor drawings</li>
 *   <li>/prodigious/assets/json/map72.json  shops, offers, events, features, home rows</li>
 *   <li>/images/NAME.png, /media/….png  a generated one-colour placeholder picture</li>
 * </ul>
 * Content comes from the JSON files in the data directory (system property
 * {@code pavilion.server.data}, default {@code stubs/localserver/data}); the map graph and floor
 * drawings are the app's bundled files (system property {@code pavilion.server.assets}, default
 * {@code src/main/assets}).
 */
public final class LocalServer {

    private final HttpServer server;
    private final ExecutorService pool;
    private final String baseUrl;
    final Path dataDir;
    final Path assetsDir;
    final SrmService srm;
    final CxmService cxm;

    private LocalServer(int port) throws IOException {
        this.dataDir = Paths.get(System.getProperty("pavilion.server.data", "stubs/localserver/data"));
        this.assetsDir = Paths.get(System.getProperty("pavilion.server.assets", "src/main/assets"));
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.cxm = new CxmService(this);
        this.srm = new SrmService(this);
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "localserver-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::dispatch);
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static LocalServer start(int port) {
        try {
            LocalServer s = new LocalServer(port);
            s.server.start();
            log("listening on " + s.baseUrl + " (data: " + s.dataDir.toAbsolutePath().normalize() + ")");
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        log("stopped " + baseUrl);
    }

    /** Points the app's base-URL settings (read by the service managers) at this server. */
    public void applyToSystemProperties() {
        System.setProperty("pavilion.url.srm", baseUrl + "gateway/");
        System.setProperty("pavilion.url.cxm", baseUrl + "mobile/");
        System.setProperty("pavilion.url.cms", baseUrl + "cms-data/");
        System.setProperty("pavilion.url.map", baseUrl + "mapdata/");
        System.setProperty("pavilion.url.prodigious", baseUrl + "prodigious/");
        System.setProperty("pavilion.url.content", baseUrl.substring(0, baseUrl.length() - 1));
    }

    /**
     * The one-time code now waiting for a mobile number (also written to the log), or null.
     * For tests, which can't read an SMS.
     */
    public String lastOtp(String mobileNo) {
        return srm.currentOtp(mobileNo);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        LocalServer s = start(port);
        System.out.println(s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    static void log(String msg) {
        System.out.println("[localserver] " + msg);
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/gateway/")) {
                srm.handle(new Http.Req(ex, "/gateway/"));
            } else if (path.startsWith("/mobile/")) {
                cxm.handle(new Http.Req(ex, "/mobile/"));
            } else if (path.equals("/cms-data/datas_v001.json.gz")) {
                serveDataFile(ex, assetsDir.resolve("datas_v001_cleaned.json"), true);
            } else if (path.equals("/mapdata/maps_v001.json.gz")) {
                serveDataFile(ex, assetsDir.resolve("maps_v001_cleaned.json"), false);
            } else if (path.equals("/prodigious/assets/json/map72.json")) {
                serveDataFile(ex, dataDir.resolve("map72.json"), false);
            } else if ((path.startsWith("/images/") || path.startsWith("/media/")) && path.endsWith(".png")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                Http.send(ex, 200, placeholderPng(path.substring(path.indexOf('/', 1) + 1)));
            } else if (path.equals("/")) {
                Http.sendJson(ex, 200, Json.obj("name", "localserver", "baseUrl", baseUrl,
                    "services", List.of("gateway/", "mobile/", "cms-data/datas_v001.json.gz",
                        "mapdata/maps_v001.json.gz", "prodigious/assets/json/map72.json", "images/NAME.png")));
            } else {
                Http.sendJson(ex, 404, error("Not found: " + path, 404));
            }
        } catch (Throwable t) {
            log("error on " + ex.getRequestMethod() + " " + path + ": " + t);
            try {
                Http.sendJson(ex, 500, error("Internal error: " + t.getMessage(), 500));
            } catch (Throwable ignored) {
                ex.close();
            }
        }
        if (!Boolean.getBoolean("pavilion.server.quiet")) {
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + ex.getResponseCode());
        }
    }

    /** The SRM error shape {"error":{"message","code"}}. */
    static Map<String, Object> error(String message, int code) {
        return Json.obj("success", false, "result", null,
            "error", Json.obj("message", message, "code", code, "details", null));
    }

    // ---- content files ----

    /** Reads a data file, with relative dates and {base} resolved; throws if missing or bad. */
    Object loadData(String name) {
        return loadData(dataDir.resolve(name));
    }

    private Object loadData(Path f) {
        try {
            String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            return Http.resolve(Json.parse(text), baseUrl, Instant.now());
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read data file " + f.toAbsolutePath(), e);
        }
    }

    private void serveDataFile(HttpExchange ex, Path f, boolean lastModified) throws IOException {
        String name = f.getFileName().toString();
        if (!Files.isRegularFile(f)) {
            // The map downloads' error shape is {"detail"}; the content file's is {"errors":[…]}.
            Object body = name.equals("map72.json")
                ? Json.obj("data", null, "errors", List.of(Json.obj("message", "Not found: " + name)))
                : Json.obj("detail", "Not found: " + name);
            Http.sendJson(ex, 404, body);
            return;
        }
        Object body = loadData(f);
        Map<String, String> headers = null;
        if (lastModified) {
            SimpleDateFormat df = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
            df.setTimeZone(TimeZone.getTimeZone("GMT"));
            headers = Map.of("Last-Modified", df.format(new Date(Files.getLastModifiedTime(f).toMillis())));
        }
        Http.sendJson(ex, 200, body, headers);
    }

    /** A 48×48 PNG of one colour picked from the name, so different names look different. */
    static byte[] placeholderPng(String name) {
        // Every .png path under /images/ or /media/ gets this 48×48 picture in a single colour
        // taken from the name's hash. So no picture path answers 404, and none of them shows a
        // real image.
        int h = name.hashCode();
        byte r = (byte) (0x40 + ((h >> 16) & 0x7f)), g = (byte) (0x40 + ((h >> 8) & 0x7f)), b = (byte) (0x40 + (h & 0x7f));
        int w = 48;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < w; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) { raw.write(r); raw.write(g); raw.write(b); }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(png, "IHDR", ihdr.array());
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
