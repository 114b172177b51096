package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Test access to the replacement's state for the order tests. The server's classes (and the Gson they use) live
 * outside the Robolectric sandbox, so the tests hand JSON text and read fields as text through here.
 */
public final class OrderData {

    private OrderData() {
    }

    /** Inserts the object given as JSON text; answers its id. */
    public static String insert(String collection, String json) {
        State s = TestBackend.state();
        synchronized (s) {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            if (!o.has("id")) o.addProperty("id", s.nextId(collection));
            return State.str(s.insert(collection, o), "id");
        }
    }

    public static String nextId(String collection) {
        State s = TestBackend.state();
        synchronized (s) {
            return s.nextId(collection);
        }
    }

    /** A field of the object with that id, as text; null when the object or the field is absent. */
    public static String field(String collection, String id, String field) {
        State s = TestBackend.state();
        synchronized (s) {
            return State.str(s.byId(collection, id), field);
        }
    }

    public static boolean exists(String collection, String id) {
        State s = TestBackend.state();
        synchronized (s) {
            return s.byId(collection, id) != null;
        }
    }

    /** A field of the last object whose key equals value, as text; null when none. */
    public static String lastField(String collection, String key, String value, String field) {
        State s = TestBackend.state();
        synchronized (s) {
            List<JsonObject> found = s.where(collection, key, value);
            return found.isEmpty() ? null : State.str(found.get(found.size() - 1), field);
        }
    }

    /** Sets a field of the object with that id (text, or a number / boolean given as JSON). */
    public static void set(String collection, String id, String field, String jsonValue) {
        State s = TestBackend.state();
        synchronized (s) {
            s.byId(collection, id).add(field, JsonParser.parseString(jsonValue));
        }
    }
}
