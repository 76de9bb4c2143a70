package localserver;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CXM content: the client-credentials token (POST connect/token) and a small GraphQL endpoint
 * (POST api/graphql) answering the roots outlet, deal, reward, popUp, popUpType and
 * contentConfiguration from data/cxm.json. A missing, unknown or expired token gets 400, the
 * only signal on which the app fetches a token.
 */
final class CxmService {

    static final String CLIENT_ID = "YOUR_CLIENT_ID";
    static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private final LocalServer server;
    private final SecureRandom random = new SecureRandom();
    /** access token → expiry */
    private final Map<String, Instant> tokens = new HashMap<>();

    CxmService(LocalServer server) {
        this.server = server;
    }

    void handle(Http.Req req) throws IOException {
        if (req.path.equals("connect/token")) {
            token(req);
        } else if (req.path.equals("api/graphql")) {
            graphql(req);
        } else {
            Http.sendJson(req.ex, 404, errors("Not found: " + req.path, 404));
        }
    }

    static Map<String, Object> errors(String message, int code) {
        return Json.obj("errors", Json.obj("message", message, "code", code));
    }

    private void token(Http.Req req) throws IOException {
        if (!req.method.equals("POST")) {
            Http.sendJson(req.ex, 405, Json.obj("error", "invalid_request", "error_description", "POST only"));
            return;
        }
        Map<String, List<String>> form = Http.parseForm(req.bodyText());
        String grant = first(form, "grant_type"), id = first(form, "client_id"), secret = first(form, "client_secret");
        if (!"client_credentials".equals(grant)) {
            // Not 400: the app answers any 400 by asking for a token again.
            Http.sendJson(req.ex, 401, Json.obj("error", "unsupported_grant_type", "error_description", "grant_type must be client_credentials"));
            return;
        }
        if (!CLIENT_ID.equals(id) || !CLIENT_SECRET.equals(secret)) {
            Http.sendJson(req.ex, 401, Json.obj("error", "invalid_client", "error_description", "Unknown client or wrong secret"));
            return;
        }
        long life = Long.getLong("pavilion.server.cxmTokenSeconds", 3600L);
        byte[] b = new byte[24];
        random.nextBytes(b);
        String tok = "cxm-" + java.util.HexFormat.of().formatHex(b);
        synchronized (tokens) {
            tokens.put(tok, Instant.now().plusSeconds(life));
        }
        Http.sendJson(req.ex, 200, Json.obj("access_token", tok, "expires_in", life, "token_type", "Bearer", "scope", "api"));
    }

    private static String first(Map<String, List<String>> m, String k) {
        List<String> v = m.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private boolean authorised(Http.Req req) {
        String h = req.header("Authorization");
        if (h == null || !h.startsWith("Bearer ")) return false;
        String tok = h.substring("Bearer ".length()).trim();
        synchronized (tokens) {
            Instant exp = tokens.get(tok);
            return exp != null && exp.isAfter(Instant.now());
        }
    }

    private void graphql(Http.Req req) throws IOException {
        if (!req.method.equals("POST")) {
            Http.sendJson(req.ex, 405, errors("POST only", 405));
            return;
        }
        if (!authorised(req)) {
            Http.sendJson(req.ex, 400, errors("Invalid or expired access token", 400));
            return;
        }
        Map<String, Object> body = req.json();
        String query = Json.str(body, "query");
        if (query == null) {
            Http.sendJson(req.ex, 422, errors("Body must be {\"query\":\"…\"}", 422));
            return;
        }
        List<Sel> roots;
        try {
            roots = new Parser(query).document();
        } catch (IllegalArgumentException e) {
            Http.sendJson(req.ex, 422, errors("Bad query: " + e.getMessage(), 422));
            return;
        }
        Map<String, Object> content = Json.map(server.loadData("cxm.json"));
        Map<String, Object> data = new LinkedHashMap<>();
        for (Sel root : roots) {
            List<Object> items = rootItems(content, root.name);
            if (items == null) {
                Http.sendJson(req.ex, 422, errors("Unknown root field: " + root.name, 422));
                return;
            }
            data.put(root.name, project(filter(items, root.args), root.children));
        }
        Http.sendJson(req.ex, 200, Json.obj("data", data));
    }

    /** The content items of one root, with outlet and pop-up type references filled in. */
    private List<Object> rootItems(Map<String, Object> content, String root) {
        List<Object> items = Json.list(content.get(root));
        if (items == null) return null;
        Map<String, Object> outlets = byId(Json.list(content.get("outlet")));
        Map<String, Object> types = byId(Json.list(content.get("popUpType")));
        List<Object> out = new ArrayList<>();
        for (Object o : items) {
            Map<String, Object> item = new LinkedHashMap<>(Json.map(o));
            fillRefs(item, "outlets", outlets);
            fillRefs(item, "popUpType", types);
            out.add(item);
        }
        return out;
    }

    private static Map<String, Object> byId(List<Object> list) {
        Map<String, Object> m = new HashMap<>();
        if (list != null) for (Object o : list) m.put(Json.str(Json.map(o), "contentItemId"), o);
        return m;
    }

    /** {"outlets":{"contentItems":[{"contentItemId":"x"}]}} → the full item "x". */
    private static void fillRefs(Map<String, Object> item, String field, Map<String, Object> byId) {
        Map<String, Object> holder = Json.map(item.get(field));
        if (holder == null) return;
        List<Object> refs = Json.list(holder.get("contentItems"));
        if (refs == null) return;
        List<Object> full = new ArrayList<>();
        for (Object r : refs) {
            Object found = byId.get(Json.str(Json.map(r), "contentItemId"));
            full.add(found != null ? found : r);
        }
        Map<String, Object> h = new LinkedHashMap<>(holder);
        h.put("contentItems", full);
        item.put(field, h);
    }

    /** Applies first:, status: PUBLISHED, X_GreaterThanEqual: and plain equality arguments. */
    private static List<Object> filter(List<Object> items, Map<String, Object> args) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) {
            Map<String, Object> item = Json.map(o);
            boolean keep = true;
            for (Map.Entry<String, Object> a : args.entrySet()) {
                String k = a.getKey();
                Object v = a.getValue();
                if (k.equals("first") || k.equals("skip")) continue;
                if (k.equals("status")) {
                    keep &= !"PUBLISHED".equals(v) || !Boolean.FALSE.equals(item.get("publish"));
                } else if (k.endsWith("_GreaterThanEqual")) {
                    keep &= compare(item.get(k.substring(0, k.length() - "_GreaterThanEqual".length())), v) >= 0;
                } else if (k.endsWith("_LessThanEqual")) {
                    keep &= compare(item.get(k.substring(0, k.length() - "_LessThanEqual".length())), v) <= 0;
                } else {
                    keep &= compare(item.get(k), v) == 0;
                }
            }
            if (keep) out.add(item);
        }
        Object first = args.get("first");
        if (first instanceof Number && out.size() > ((Number) first).intValue()) {
            out = out.subList(0, ((Number) first).intValue());
        }
        return out;
    }

    /** Compares a content value with a filter value, as dates or as numbers. */
    private static int compare(Object value, Object limit) {
        if (value == null) return -1;
        Instant a = Http.parseDate(String.valueOf(value)), b = Http.parseDate(String.valueOf(limit));
        if (a != null && b != null) return a.compareTo(b);
        try {
            return Double.compare(Double.parseDouble(String.valueOf(value)), Double.parseDouble(String.valueOf(limit)));
        } catch (NumberFormatException e) {
            return String.valueOf(value).compareTo(String.valueOf(limit));
        }
    }

    /** Keeps only the selected fields (GraphQL selection sets); unknown fields come back null. */
    private static Object project(Object value, List<Sel> sels) {
        if (sels.isEmpty() || value == null) return value;
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(project(o, sels));
            return out;
        }
        Map<String, Object> m = Json.map(value);
        if (m == null) return value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Sel s : sels) out.put(s.name, project(m.get(s.name), s.children));
        return out;
    }

    // ---- a small GraphQL query reader: fields, arguments, nested selections, "... on T { }" ----

    static final class Sel {
        final String name;
        final Map<String, Object> args = new LinkedHashMap<>();
        final List<Sel> children = new ArrayList<>();

        Sel(String name) {
            this.name = name;
        }
    }

    static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        List<Sel> document() {
            ws();
            // Any operation name or variable definitions after query are skipped up to the first
            // '{'. There is no mutation, no second operation and no $variable argument, unlike
            // GraphQL.
            if (s.startsWith("query", i)) {
                i += 5;
                ws();
                while (i < s.length() && s.charAt(i) != '{') i++;
            }
            List<Sel> sels = selectionSet();
            ws();
            if (i != s.length()) throw new IllegalArgumentException("text after the query at " + i);
            return sels;
        }

        private void ws() {
            while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
        }

        private void expect(char c) {
            ws();
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected '" + c + "' at " + i);
            i++;
        }

        private String name() {
            ws();
            int st = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (st == i) throw new IllegalArgumentException("expected a name at " + i);
            return s.substring(st, i);
        }

        private List<Sel> selectionSet() {
            expect('{');
            List<Sel> out = new ArrayList<>();
            while (true) {
                ws();
                if (i >= s.length()) throw new IllegalArgumentException("unclosed '{'");
                if (s.charAt(i) == '}') { i++; return out; }
                if (s.startsWith("...", i)) {
                    i += 3;
                    String on = name();
                    // The type condition is read and dropped, so the fragment's fields join every
                    // item's selection, unlike GraphQL, which applies them only to objects of that
                    // type. A named fragment spread is not supported either.
                    if (on.equals("on")) name();
                    out.addAll(selectionSet());
                    continue;
                }
                // No alias or directive is read: a name followed by ':' or '@' fails on the next
                // pass, where a name is expected, unlike GraphQL.
                Sel sel = new Sel(name());
                ws();
                if (i < s.length() && s.charAt(i) == '(') {
                    i++;
                    while (true) {
                        ws();
                        if (i < s.length() && s.charAt(i) == ')') { i++; break; }
                        String k = name();
                        expect(':');
                        sel.args.put(k, argValue());
                    }
                }
                ws();
                if (i < s.length() && s.charAt(i) == '{') sel.children.addAll(selectionSet());
                out.add(sel);
            }
        }

        private Object argValue() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("missing argument value");
            char c = s.charAt(i);
            if (c == '"') {
                int st = ++i;
                while (i < s.length() && s.charAt(i) != '"') i++;
                if (i >= s.length()) throw new IllegalArgumentException("unterminated string");
                return s.substring(st, i++);
            }
            if (c == '-' || Character.isDigit(c)) {
                int st = i++;
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
                String n = s.substring(st, i);
                return n.contains(".") ? (Object) Double.parseDouble(n) : (Object) Long.parseLong(n);
            }
            // Enum words come back as plain strings, so PUBLISHED and "PUBLISHED" filter alike. A
            // list or input object value fails here, though GraphQL allows both.
            String w = name();
            if (w.equals("true")) return Boolean.TRUE;
            if (w.equals("false")) return Boolean.FALSE;
            if (w.equals("null")) return null;
            return w;
        }
    }
}
