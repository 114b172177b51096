package com.elnora.ydh.agents.ydh02723208;

import org.junit.runners.model.FrameworkMethod;
import org.robolectric.internal.bytecode.Sandbox;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import server.TestBackend;

/**
 * Robolectric plays the host; before the application is created the backend replacement is started
 * on this machine and the app is pointed at it (one server for the whole test run).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        TestBackend.server();
    }

    /**
     * Each test gets a new application, as a new start of the app would; SaveData keeps the context it
     * saw first in a static field, so it is pointed at the new one.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Object app = loader.loadClass("com.obtalio.tbcommon.CommonApplication").getMethod("getInstance").invoke(null);
        Field context = loader.loadClass("com.elnora.ydh.agents.ydh02723208.data.SaveData").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** The server's classes stay outside the sandbox, so tests see the state the server keeps. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
