/*
 * Runs the app from its first screen inside Robolectric and reports the screen a user would reach.
 * run drives the splash until it finishes, then rebuilds whatever activity the splash started from
 * that same intent and lets it load. It then hands the window's decor view to print, which writes
 * out the texts, and draws the view into a PNG. print walks the view tree depth first.
 */
package tr.brirovex.istanbul.mdk_personel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import tr.brirovex.istanbul.mdk_personel.activity.SplashActivity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app: launches SplashActivity against the server that
 * api.base.url names, lets the looper run, follows the screen the splash opens, prints what that
 * screen shows and saves a PNG of it to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most 200 turns of 50 ms, so 10 s of looper time. The loop ends early once the splash
        // calls finish, and the real 10 ms sleeps give replies from other threads time to arrive.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // This is null when the splash opened nothing; the splash itself is then printed and
        // saved.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            // There is no finish check here: the next screen always gets the full 100 turns, 5 s
            // of looper time, to fill itself.
            for (int i = 0; i < 100; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by the screen's simple class name, so a later run overwrites the same
        // file; the relative path depends on the working directory.
        File file = new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // INVISIBLE and GONE views return before recursing, so nothing inside a hidden group is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
