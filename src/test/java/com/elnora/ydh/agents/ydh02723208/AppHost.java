package com.elnora.ydh.agents.ydh02723208;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;

import server.TestBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): plays the host. Launches the manifest's launcher activity, follows each
 * activity it starts, prints what each screen shows, with the windows over it (dialogs, popups), and
 * writes a PNG of it to target/screens/.
 * -Dhost.clicks=a,b,... does those one after another, as a person would: a tap on a view by its id name
 * or by the text it shows (in the topmost window over the screen first, then the screen); "id=text" types
 * the text into that field ("id=sms:PHONE": the code that the backend replacement printed for that
 * phone); "back" presses the back key; "ime:ID" presses the keyboard's action key on that field;
 * "swipe:ID" slides a finger across that view to its next page (a banner, a pager);
 * "pick:PATH" gives that file to the screen that asked the system picker or camera for a picture.
 * As the host does, a screen started for a result hands it back to the screen that asked when it
 * finishes, and a permission request is answered as a person who allows it.
 * Then the launcher is started once more, as a later launch of the app.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** What a screen asks the system picker or the camera for with these; "pick:PATH" answers. */
    private static final List<String> PICTURE_ASKS = Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT,
            MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE);

    private int shots;
    /** The host's back stack: the screen on top is the one a person sees. */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /** The screen waiting for a picture, and its request. */
    private Screen picking;
    private Intent pickRequest;

    /** A screen on the back stack; the one that started it for a result and its request (else null). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final Intent request;

        Screen(ActivityController<? extends Activity> controller, Screen caller, Intent request) {
            this.controller = controller;
            this.caller = caller;
            this.request = request;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    public void run() throws Exception {
        String[] clicks = System.getProperty("host.clicks", "").isEmpty() ? new String[0] : System.getProperty("host.clicks").split(",");
        launch();
        for (String click : clicks) {
            click = click.trim();
            settle(); // what replies that came late have started or finished
            Activity screen = stack.peek().activity();
            int eq = click.indexOf('=');
            if (eq > 0 && !click.startsWith("pick:")) {
                type(screen, click.substring(0, eq).trim(), click.substring(eq + 1).trim());
                continue;
            }
            boolean tap = !click.equals("back") && !click.startsWith("ime:") && !click.startsWith("pick:") && !click.startsWith("swipe:");
            System.out.println("[host] " + (tap ? "tap " : "") + click + " on " + screen.getClass().getSimpleName());
            if (click.equals("back")) {
                back(screen);
            } else if (click.startsWith("ime:")) {
                imeAction(screen, click.substring(4));
            } else if (click.startsWith("pick:")) {
                pick(click.substring(5));
            } else if (click.startsWith("swipe:")) {
                View pager = find(screen, click.substring(6));
                int[] at = centre(pager);
                finger(pager, at[0] + pager.getWidth() * 0.4f, at[1], at[0] - pager.getWidth() * 0.4f, at[1]);
            } else {
                View view = find(screen, click);
                if (view.isClickable() || !(view instanceof ViewGroup)) {
                    view.performClick();
                } else {
                    // a finger on a container lands on what it shows there (a banner's current page)
                    int[] at = centre(view);
                    finger(view, at[0], at[1], at[0], at[1]);
                }
            }
            // a person looks after the screen has settled (page scrolls and animations run on the clock)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Screens.idle();
            if (!settle()) {
                show(screen);
            }
        }
        System.out.println("[host] later launch");
        while (!stack.isEmpty()) {
            stack.pop().controller.pause().stop().destroy();
        }
        launch();
    }

    private void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent, null);
        settle();
    }

    private void open(Intent intent, Screen caller) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        stack.push(new Screen(Robolectric.buildActivity(cls, intent).setup(), caller, intent));
        show(stack.peek().activity());
    }

    /**
     * Does what the top screen asked for and closes what finished, as the host does, until nothing
     * changes; the screen that comes back on top is resumed and shown. Answers whether anything was shown.
     */
    private boolean settle() throws Exception {
        boolean changed = false;
        while (!stack.isEmpty()) {
            Screen top = stack.peek();
            ShadowActivity.IntentForResult next = shadowOf(top.activity()).getNextStartedActivityForResult();
            if (next != null) {
                changed |= follow(top, next.intent, next.requestCode);
            } else if (top.activity().isFinishing()) {
                close();
                changed = true;
            } else {
                return changed;
            }
        }
        return changed;
    }

    /**
     * An activity of the app is started; a permission request is answered; a picture request waits for
     * "pick:PATH"; other intents (dial, maps, other apps) are printed and not followed. Answers whether
     * anything was shown.
     */
    private boolean follow(Screen from, Intent intent, int requestCode) throws Exception {
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(from.activity().getPackageName())) {
            open(intent, requestCode >= 0 ? from : null);
            return true;
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            allow(from, intent);
            return true;
        }
        if (requestCode >= 0 && PICTURE_ASKS.contains(intent.getAction())) {
            picking = from;
            pickRequest = intent;
            System.out.println("[host] " + from.activity().getClass().getSimpleName() + " asks for a picture (" + intent.getAction() + "); pick:PATH gives one");
            return false;
        }
        System.out.println("[host] not followed: " + intent);
        return false;
    }

    /** Closes the finished screens on top; the one that comes back gets the results meant for it, as it restarts. */
    private void close() throws Exception {
        List<Screen> closed = new ArrayList<>();
        closed.add(stack.pop());
        closed.get(0).controller.pause().stop().destroy();
        while (!stack.isEmpty() && stack.peek().activity().isFinishing()) {
            closed.add(stack.pop());
            closed.get(closed.size() - 1).controller.destroy();
        }
        if (stack.isEmpty()) {
            return;
        }
        Screen top = stack.peek();
        top.controller.restart();
        for (Screen done : closed) {
            if (done.caller == top) {
                ShadowActivity result = shadowOf(done.activity());
                System.out.println("[host] result " + (result.getResultCode() == Activity.RESULT_OK ? "OK" : result.getResultCode()) + " of " + done.activity().getClass().getSimpleName()
                        + " to " + top.activity().getClass().getSimpleName() + (result.getResultIntent() != null ? ": " + result.getResultIntent().getExtras() : ""));
                shadowOf(top.activity()).receiveResult(done.request, result.getResultCode(), result.getResultIntent());
            }
        }
        top.controller.resume();
        show(top.activity());
    }

    /**
     * Answers a permission request as a person who allows it: the permissions the manifest declares are
     * granted (others are denied, as Android does), and the answer goes back to the screen.
     */
    private void allow(Screen from, Intent request) throws Exception {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Activity screen = from.activity();
        List<String> declared = Arrays.asList(screen.getPackageManager()
                .getPackageInfo(screen.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = declared.contains(names[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                shadowOf(screen.getApplication()).grantPermissions(names[i]);
            }
        }
        System.out.println("[host] " + screen.getClass().getSimpleName() + " asks for " + Arrays.toString(names) + ": allowed"
                + (Arrays.stream(results).allMatch(r -> r == PackageManager.PERMISSION_GRANTED) ? "" : " (denied what the manifest lacks)"));
        answer(from, request, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        show(screen);
    }

    /**
     * Gives the file to the screen waiting for a picture, as the system does: the picker answers its Uri;
     * the camera fills the file it was given (EXTRA_OUTPUT), else answers a small picture ("data").
     */
    private void pick(String path) throws Exception {
        File file = new File(path);
        if (picking == null || !file.isFile()) {
            throw new AssertionError(picking == null ? "no screen asks for a picture" : "no file " + path);
        }
        Intent data = new Intent();
        Uri output = pickRequest.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pickRequest.getAction()) && output != null) {
            try (OutputStream out = picking.activity().getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
            data = null;
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pickRequest.getAction())) {
            BitmapFactory.Options thumbnail = new BitmapFactory.Options();
            thumbnail.inSampleSize = 4;
            data.putExtra("data", BitmapFactory.decodeFile(file.getAbsolutePath(), thumbnail));
        } else {
            data.setData(Uri.fromFile(file));
        }
        Screen screen = picking;
        picking = null;
        answer(screen, pickRequest, data);
    }

    /** The system's answer to a request of the screen: it pauses for the system's window, gets the answer, resumes. */
    private static void answer(Screen screen, Intent request, Intent data) {
        screen.controller.pause();
        shadowOf(screen.activity()).receiveResult(request, Activity.RESULT_OK, data);
        screen.controller.resume();
        Screens.idle();
    }

    /** The centre of the view, in its window. */
    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** A finger on the view's window: down at the first point, sliding to the second, up there. */
    private static void finger(View view, float fromX, float fromY, float toX, float toY) {
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        int steps = fromX == toX && fromY == toY ? 1 : 8;
        for (int i = 0; i <= steps; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 10L, action,
                    fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Presses the back key: the topmost window of the screen gets it (a dialog or popup, else the screen);
     * windows of the screens below, which the host keeps, don't.
     */
    private static void back(Activity screen) {
        List<View> windows = windows(screen);
        View top = windows.get(windows.size() - 1);
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            top.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
    }

    /**
     * Presses the keyboard's action key on the field, as the IME does: the action its imeOptions give;
     * on a multi-line field (no enter action) the key is Enter.
     */
    private static void imeAction(Activity screen, String name) {
        View field = find(screen, name);
        field.requestFocus(); // the keyboard is up over the focused field
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            // the Enter key goes to the focused view of the field's window
            field.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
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
        TextView field = (TextView) find(screen, name);
        field.setText(text);
        if (field instanceof EditText) {
            ((EditText) field).setSelection(text.length()); // the cursor stays after what was typed
        }
        Screens.idle();
    }

    /**
     * The view with that id name, else the one that shows that text (or its clickable parent): in the
     * topmost window over the screen first, then in the screen.
     */
    private static View find(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        List<View> windows = windows(screen);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = id != 0 ? windows.get(i).findViewById(id) : null;
            if (view == null) {
                view = withText(windows.get(i), name);
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
            }
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("nothing called " + name);
    }

    /** The shown windows of the screen: its own first, then those over it (dialogs, popups), the topmost last. */
    private static List<View> windows(Activity screen) {
        List<View> windows = new ArrayList<>();
        windows.add(screen.getWindow().getDecorView());
        for (ViewRootImpl root : WindowManagerGlobal.getInstance().getRootViews(screen.getActivityToken())) {
            if (root.getView() != null && root.getView().isShown() && !windows.contains(root.getView())) {
                windows.add(root.getView());
            }
        }
        // as the window manager stacks them: by type (an application's window, then its dialogs, then panels)
        windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
        return windows;
    }

    private static View withText(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(shown((TextView) view))) {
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

    /** What a text view shows: its text, else its hint (an empty field or choice shows the hint). */
    private static String shown(TextView view) {
        CharSequence shown = view.getText().length() > 0 || view.getHint() == null ? view.getText() : view.getHint();
        return shown.toString().trim();
    }

    /** A window's name: its dialog's class, else its own (a popup's window is PopupWindow's). */
    private static String name(View window) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == window) {
                return dialog.getClass().getSimpleName();
            }
        }
        Class<?> cls = window.getClass().getEnclosingClass() != null ? window.getClass().getEnclosingClass() : window.getClass();
        return cls.getSimpleName();
    }

    private void show(Activity screen) throws Exception {
        Screens.idle();
        View root = screen.getWindow().getDecorView();
        List<View> windows = windows(screen);
        Bitmap bitmap = null;
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            // a first frame lets views that move while drawn (a paging ViewPager) reach their place
            bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            draw(windows, bitmap);
            Screens.idle();
            draw(windows, bitmap);
        }
        System.out.println("[host] screen " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
        for (View window : windows) {
            if (window != root) {
                System.out.println("    [window " + name(window) + "]");
            }
            System.out.print(Screens.textsOnScreen(window).replaceAll("(?m)^", window != root ? "        " : "    "));
        }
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

    /** Draws the windows one over the other, each where the window manager puts it, dimming behind those that ask for it. */
    private static void draw(List<View> windows, Bitmap bitmap) {
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            // where the window manager puts it: by its gravity and offset on the screen
            Rect at = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    params.x, params.y, at, window.getLayoutDirection());
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
    }
}
