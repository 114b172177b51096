package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

/**
 * The one backend replacement of a test run. Its package (and Gson) is kept out of Robolectric's sandbox
 * (see AppTestRunner), so the runner and the tests see the same server and the same state. The helpers
 * below read and change that state under the lock the server takes for each request.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer().start().pointAppHere();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static State state() {
        return server().state();
    }

    /** A field, as text, of the first object of the collection whose matchField equals value; null when none. */
    public static String field(String key, String matchField, String value, String field) {
        State s = state();
        synchronized (s) {
            return State.str(s.find(key, matchField, value), field);
        }
    }

    /** The same of the last such object. */
    public static String lastField(String key, String matchField, String value, String field) {
        State s = state();
        synchronized (s) {
            List<JsonObject> found = s.where(key, matchField, value);
            return found.isEmpty() ? null : State.str(found.get(found.size() - 1), field);
        }
    }

    public static int count(String key, String matchField, String value) {
        State s = state();
        synchronized (s) {
            return s.where(key, matchField, value).size();
        }
    }

    public static String nextId(String key) {
        State s = state();
        synchronized (s) {
            return s.nextId(key);
        }
    }

    /** Adds the object given as JSON text (an id is given when it has none); answers its id. */
    public static String insert(String key, String json) {
        State s = state();
        synchronized (s) {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            if (!o.has("id")) {
                o.addProperty("id", s.nextId(key));
            }
            return State.str(s.insert(key, o), "id");
        }
    }

    /**
     * Adds a copy of the object with that id, with the fields given as JSON text replaced (a new id unless
     * the changes give one); answers its id.
     */
    public static String copy(String key, String id, String changes) {
        State s = state();
        synchronized (s) {
            JsonObject o = s.byId(key, id).deepCopy();
            o.addProperty("id", s.nextId(key));
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(changes).getAsJsonObject().entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            s.insert(key, o);
            return State.str(o, "id");
        }
    }

    /** Sets a field of the object with that id (a JSON value: text in quotes, a number, a boolean). */
    public static void set(String key, String id, String field, String jsonValue) {
        State s = state();
        synchronized (s) {
            s.byId(key, id).add(field, JsonParser.parseString(jsonValue));
        }
    }
}
