package server;

/**
 * The one backend replacement of a test run. Its package is kept out of Robolectric's sandbox (see
 * AppTestRunner), so the runner and the tests see the same server and the same state.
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

    /** The state's collections are changed under this lock by the server; tests read them the same way. */
    public static State state() {
        return server().state();
    }
}
