package localserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON for the local server, read and written by Moshi: objects become maps, arrays lists,
 * numbers Double (written without a fraction when whole), and null stays null.
 */
final class Json {

    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder()
        .add(Double.class, new JsonAdapter<Double>() {
            @Override
            public Double fromJson(JsonReader reader) throws IOException {
                return reader.nextDouble();
            }

            @Override
            public void toJson(JsonWriter writer, Double d) throws IOException {
                // Whole values smaller than 1e15 are written as integers, so 3.0 goes out as 3,
                // unlike Moshi's own handling of a Double, which writes 3.0; fractional and larger
                // values are still written as doubles.
                if (d == Math.rint(d) && Math.abs(d) < 1e15) writer.value(d.longValue());
                else writer.value(d);
            }
        })
        .build().adapter(Object.class).serializeNulls();

    private Json() {}

    /** Parses one JSON value; throws IllegalArgumentException on malformed text. */
    static Object parse(String text) {
        try {
            return ADAPTER.fromJson(text);
        } catch (IOException | JsonDataException e) {
            throw new IllegalArgumentException("JSON " + e.getMessage(), e);
        }
    }

    static String write(Object v) {
        return ADAPTER.toJson(v);
    }

    // ---- small helpers for reading parsed values ----

    /** Builds a LinkedHashMap from alternating key/value arguments. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : null;
    }

    static String str(Map<String, Object> m, String key) {
        if (m == null) return null;
        Object o = m.get(key);
        return o == null ? null : o.toString();
    }

    static Double num(Map<String, Object> m, String key) {
        if (m == null) return null;
        Object o = m.get(key);
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof String) {
            try { return Double.parseDouble((String) o); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }
}
