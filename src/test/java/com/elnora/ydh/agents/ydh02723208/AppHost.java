package com.elnora.ydh.agents.ydh02723208;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import server.TestBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): plays the host. Launches the manifest's launcher activity, follows each
 * activity it starts, prints what each screen shows and writes a PNG of it to target/screens/.
 * -Dhost.clicks=a,b,... taps those views one after another, as a person would: each by its id name or
 * by the text it shows; "id=text" types the text into that field ("id=sms:PHONE": the code that the
 * backend replacement printed for that phone);
 * then the launcher is started once more, as a later launch of the app.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    private int shots;
    /** The host's back stack: the screen on top is the one a person sees. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        String[] clicks = System.getProperty("host.clicks", "").isEmpty() ? new String[0] : System.getProperty("host.clicks").split(",");
        launch();
        for (String click : clicks) {
            Activity screen = stack.peek().get();
            int eq = click.indexOf('=');
            if (eq > 0) {
                type(screen, click.substring(0, eq).trim(), click.substring(eq + 1).trim());
                continue;
            }
            System.out.println("[host] tap " + click + " on " + screen.getClass().getSimpleName());
            tap(screen, click.trim());
            if (!settle()) {
                show(screen);
            }
        }
        System.out.println("[host] later launch");
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
        launch();
    }

    private void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent);
        settle();
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        show(stack.peek().get());
    }

    /**
     * Starts what the top screen started and closes what finished, as the host does, until nothing
     * changes; the screen that comes back on top is resumed and shown. Answers whether anything changed.
     */
    private boolean settle() throws Exception {
        boolean changed = false;
        while (!stack.isEmpty()) {
            Activity top = stack.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(top.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                open(next);
            } else if (top.isFinishing()) {
                stack.pop().pause().stop().destroy();
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                    stack.pop().destroy();
                }
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                    show(stack.peek().get());
                }
            } else {
                return changed;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Types the text into the field with that id name. "sms:PHONE" stands for the code that the backend
     * replacement's SMS gateway sent to that phone (and printed), as the person holding the phone reads it.
     */
    private static void type(Activity screen, String name, String text) {
        if (text.startsWith("sms:")) {
            text = TestBackend.state().smsCodes.get(text.substring(4));
        }
        System.out.println("[host] type " + text + " into " + name + " on " + screen.getClass().getSimpleName());
        ((TextView) screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()))).setText(text);
        Screens.idle();
    }

    /** Taps the view with that id name, else the one on screen that shows that text (or its clickable parent). */
    private static void tap(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        View view = id != 0 ? screen.findViewById(id) : null;
        if (view == null) {
            view = withText(screen.getWindow().getDecorView(), name);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
        }
        if (view == null) {
            throw new AssertionError("nothing to tap called " + name);
        }
        view.performClick();
        // a person looks after the screen has settled (page scrolls and animations run on the clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.idle();
    }

    private static View withText(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(Activity screen) throws Exception {
        Screens.idle();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = null;
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            // a first frame lets views that move while drawn (a paging ViewPager) reach their place
            bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            Screens.idle();
            bitmap.eraseColor(0);
            root.draw(new Canvas(bitmap));
        }
        System.out.println("[host] screen " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
        System.out.print(Screens.textsOnScreen(root).replaceAll("(?m)^", "    "));
        if (bitmap != null) {
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, (++shots) + "-" + screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("    [png] " + png.getPath());
        }
    }
}
