package com.elnora.ydh.agents.ydh02723208;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * Robolectric plays the host; before the application is created the backend replacement is started
 * on this machine and the app is pointed at it (one server for the whole test run).
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static BackendServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startServer();
    }

    static synchronized void startServer() {
        if (server == null) {
            try {
                server = new BackendServer().start().pointAppHere();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
