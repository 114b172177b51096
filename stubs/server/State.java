/* Part of the stand-in backend (see BackendServer): its in-memory state, seeded from seed.json. */
package server;

import java.util.Locale;
import java.util.Date;
import java.text.SimpleDateFormat;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All data lives in one JSON tree: each top-level key of seed.json is one collection ("users", "orders", "goods",
 * "brands", …), usually an array of objects with an "id". A part adds its own key to seed.json and reads it with
 * {@link #list(String)}; nothing here needs to change for that. What is not catalogue data (issued SMS codes, login
 * tokens, uploaded bytes) is kept in the plain maps below.
 */
public class State {

    public static final String SEED_RESOURCE = "server/seed.json";
    public static final String SEED_FILE = "stubs/server/seed.json";

    /** An uploaded file. */
    public static final class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        public StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final JsonObject data;
    /** telephone number -> SMS code last issued for it */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** login token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** stored name -> uploaded file */
    public final Map<String, StoredFile> files = new LinkedHashMap<>();

    /** A time as the app's replies write it ("yyyy-MM-dd HH:mm:ss"). */
    public static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    public static String now() {
        return time(System.currentTimeMillis());
    }

    public State(JsonObject data) {
        this.data = data;
    }

    /** Seed from the class path (server/seed.json), else from stubs/server/seed.json under the working directory. */
    public static State fromSeed() {
        try (InputStream in = State.class.getClassLoader() == null ? null
                : State.class.getClassLoader().getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) {
                return fromJson(new String(readAll(in), StandardCharsets.UTF_8));
            }
            File f = new File(SEED_FILE);
            if (f.isFile()) {
                return fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed", e);
        }
        System.out.println("[backend] no seed found (" + SEED_RESOURCE + " / " + SEED_FILE + "), starting empty");
        return new State(new JsonObject());
    }

    public static State fromJson(String json) {
        return new State(new JsonParser().parse(json).getAsJsonObject());
    }

    /** The whole tree. */
    public JsonObject data() {
        return data;
    }

    /** The array under a top-level key, created empty when absent. */
    public JsonArray list(String key) {
        JsonElement e = data.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            data.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The objects of a collection, in order. */
    public List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            if (e.isJsonObject()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The objects of a collection whose field equals value (compared as text). */
    public List<JsonObject> where(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(key)) {
            if (value != null && value.equals(str(o, field))) out.add(o);
        }
        return out;
    }

    /** The first object of a collection whose field equals value, or null. */
    public JsonObject find(String key, String field, String value) {
        List<JsonObject> found = where(key, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject byId(String key, String id) {
        return find(key, "id", id);
    }

    /** Adds an object to a collection, giving it the next free numeric id when it has none. */
    public JsonObject insert(String key, JsonObject o) {
        if (!o.has("id")) {
            o.addProperty("id", nextId(key));
        }
        list(key).add(o);
        return o;
    }

    /** One more than the largest numeric id in the collection (ids are kept as text, as the app's beans read them). */
    public String nextId(String key) {
        long max = 0;
        for (JsonObject o : all(key)) {
            try {
                max = Math.max(max, Long.parseLong(str(o, "id")));
            } catch (NumberFormatException ignored) {
                // a non-numeric id does not take part in the numbering
            }
        }
        return String.valueOf(max + 1);
    }

    /** A field as text; null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
