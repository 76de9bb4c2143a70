package localserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Request/response plumbing shared by the services of the local server. */
final class Http {

    private Http() {}

    /** One parsed request: method, path below the service prefix, query, headers and body. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        /** Path below the service prefix, without a leading slash (e.g. "api/graphql"). */
        final String path;
        final Map<String, List<String>> query;
        final byte[] body;

        Req(HttpExchange ex, String prefix) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getPath();
            if (p.startsWith(prefix)) p = p.substring(prefix.length());
            while (p.startsWith("/")) p = p.substring(1);
            this.path = p;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            this.body = readAll(ex.getRequestBody());
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object, or null when it is empty or not a JSON object. */
        Map<String, Object> json() {
            String t = bodyText().trim();
            if (t.isEmpty()) return null;
            try {
                return Json.map(Json.parse(t));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Sends a JSON body (never an empty 200). */
    static void sendJson(HttpExchange ex, int status, Object body, Map<String, String> extraHeaders) throws IOException {
        byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (extraHeaders != null) extraHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        send(ex, status, bytes);
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        sendJson(ex, status, body, null);
    }

    static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    // ---- dates: every date the server writes is RFC 3339 in UTC, with a zone ----

    static String iso(Instant t) {
        return t == null ? null : t.truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static final Pattern NUMERIC_OFFSET = Pattern.compile("([+-]\\d{2})(\\d{2})$");

    /**
     * Reads the date forms the app sends: RFC 3339 ("…ss.SSS'Z'", "…+08:00"), the junior form
     * "yyyy-MM-dd'T'HH:mm:ssZ" ("…+0800"), a plain "yyyy-MM-dd" (taken as UTC midnight) or a
     * local date-time without zone (taken as UTC). Returns null when the text is none of these.
     */
    static Instant parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim();
        try {
            return OffsetDateTime.parse(t).toInstant();
        } catch (Exception ignored) { }
        Matcher m = NUMERIC_OFFSET.matcher(t);
        if (m.find() && t.contains("T")) {
            try {
                return OffsetDateTime.parse(t.substring(0, m.start()) + m.group(1) + ":" + m.group(2)).toInstant();
            } catch (Exception ignored) { }
        }
        try {
            return LocalDate.parse(t).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (Exception ignored) { }
        try {
            return LocalDateTime.parse(t).toInstant(ZoneOffset.UTC);
        } catch (Exception ignored) { }
        return null;
    }

    private static final Pattern RELATIVE = Pattern.compile("^now(?:([+-])(\\d+)([dhm]))?$");

    /**
     * Data files may write a date relative to the time it is served: "now", "now+30d", "now-2h",
     * "now+15m". Such strings become RFC 3339 UTC dates; "{base}" in any string becomes the
     * server's base URL. Everything else is left as it is.
     */
    @SuppressWarnings("unchecked")
    static Object resolve(Object v, String base, Instant now) {
        if (v instanceof String) {
            String s = (String) v;
            Matcher m = RELATIVE.matcher(s);
            if (m.matches()) {
                Instant t = now;
                if (m.group(1) != null) {
                    long n = Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
                    ChronoUnit u = "d".equals(m.group(3)) ? ChronoUnit.DAYS
                        : "h".equals(m.group(3)) ? ChronoUnit.HOURS : ChronoUnit.MINUTES;
                    t = now.plus(n, u);
                }
                return iso(t);
            }
            return s.contains("{base}") ? s.replace("{base}", base) : s;
        }
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                out.put(e.getKey(), resolve(e.getValue(), base, now));
            }
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(resolve(o, base, now));
            return out;
        }
        return v;
    }
}
