package com.elnora.ydh.agents.ydh02723208;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): plays the host. Launches the manifest's launcher activity, follows each
 * activity it starts, prints what each screen shows and writes a PNG of it to target/screens/.
 * -Dhost.clicks=idA,idB,... taps those views (by id name) one after another, as a person would;
 * then the launcher is started once more, as a later launch of the app.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    private int shots;

    @Test
    public void run() throws Exception {
        String[] clicks = System.getProperty("host.clicks", "").isEmpty() ? new String[0] : System.getProperty("host.clicks").split(",");
        Activity screen = launch();
        for (String click : clicks) {
            int id = screen.getResources().getIdentifier(click.trim(), "id", screen.getPackageName());
            System.out.println("[host] tap " + click + " on " + screen.getClass().getSimpleName());
            Screens.click(screen, id);
            screen = follow(screen);
        }
        System.out.println("[host] later launch");
        launch();
    }

    private Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Screens.start(cls, intent);
        show(screen);
        return follow(screen);
    }

    /** Follows the chain of activities started from this one; returns the last. */
    private Activity follow(Activity screen) throws Exception {
        Activity next;
        while ((next = Screens.next(screen)) != null) {
            screen = next;
            show(screen);
        }
        return screen;
    }

    private void show(Activity screen) throws Exception {
        Screens.idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("[host] screen " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
        System.out.print(Screens.texts(root).replaceAll("(?m)^", "    "));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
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
