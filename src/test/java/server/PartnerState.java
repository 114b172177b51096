package server;

/**
 * The partner tests' view of the backend state in plain strings (this class stays outside Robolectric's sandbox with
 * the server, so no Gson object crosses the two class loaders).
 */
public final class PartnerState {

    private PartnerState() {
    }

    /** The field (as text) of the last object of a collection whose matchField equals value; null when none. */
    public static String field(String key, String matchField, String value, String field) {
        State state = TestBackend.state();
        synchronized (state) {
            java.util.List<com.google.gson.JsonObject> found = state.where(key, matchField, value);
            return found.isEmpty() ? null : State.str(found.get(found.size() - 1), field);
        }
    }

    public static boolean exists(String key, String matchField, String value) {
        State state = TestBackend.state();
        synchronized (state) {
            return state.find(key, matchField, value) != null;
        }
    }
}
