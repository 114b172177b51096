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
     * Each test gets a new application, as a new start of the app would; the app's statics that live as
     * long as its process (SaveData's context, AppManager's activity stack, ClickUtil's last tap, the
     * default EventBus with its subscribers: screens of earlier tests are never destroyed and would still
     * receive events, Glide, which the new application builds afresh and which those screens still load
     * with, and ButterKnife's click debounce, left off when a test ends before the main looper
     * turns it back on) are set back to what a new process has.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        set(sandbox.getRobolectricClassLoader(), "org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        set(sandbox.getRobolectricClassLoader(), "com.bumptech.glide.Glide", "glide", null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Object app = loader.loadClass("com.obtalio.tbcommon.CommonApplication").getMethod("getInstance").invoke(null);
        String pkg = "com.elnora.ydh.agents.ydh02723208.";
        set(loader, pkg + "data.SaveData", "mContext", app);
        set(loader, pkg + "tools.AppManager", "activityStack", null);
        set(loader, pkg + "tools.ClickUtil", "lastClickTime", -500L);
        set(loader, "butterknife.internal.DebouncingOnClickListener", "enabled", true);
    }

    private static void set(ClassLoader loader, String cls, String name, Object value) throws Exception {
        Field field = loader.loadClass(cls).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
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
