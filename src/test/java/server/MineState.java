package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The Mine tests' view of the backend state in plain strings: this class stays outside Robolectric's sandbox with
 * the server, so no Gson object crosses the two class loaders.
 */
public final class MineState {

    private MineState() {
    }

    /** The field of the first object of a collection whose matchField equals value; null when none. */
    public static String field(String key, String matchField, String value, String field) {
        State state = TestBackend.state();
        synchronized (state) {
            return State.str(state.find(key, matchField, value), field);
        }
    }

    public static int count(String key, String matchField, String value) {
        State state = TestBackend.state();
        synchronized (state) {
            return state.where(key, matchField, value).size();
        }
    }

    /** Adds an object given as JSON text; answers its id. */
    public static String insert(String key, String json) {
        State state = TestBackend.state();
        synchronized (state) {
            JsonObject o = new JsonParser().parse(json).getAsJsonObject();
            return State.str(state.insert(key, o), "id");
        }
    }

    /** A copy of an object (by id) with some fields replaced (JSON text), added to the same collection. */
    public static String copy(String key, String id, String changes) {
        State state = TestBackend.state();
        synchronized (state) {
            JsonObject o = state.byId(key, id).deepCopy();
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : new JsonParser().parse(changes).getAsJsonObject().entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            state.insert(key, o);
            return State.str(o, "id");
        }
    }
}
