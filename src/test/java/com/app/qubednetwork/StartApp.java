package com.app.qubednetwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): the host's part only. It starts the replacement server, launches the
 * launcher as a tap on the app's icon does, follows the screens the app opens until it settles,
 * then prints the screen it reached with its texts and saves a picture of it to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        launch();
        // The loop ends only after 3 real seconds pass with no new screen. Each screen it follows
        // starts that wait again.
        long settled = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < settled) {
            // Runs the main looper's due tasks, including the results that the ad and SDK stubs
            // post there.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(current).getNextStartedActivity();
            // Only the app's own screens are followed. A started intent with no component, or for
            // another package, is dropped.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(current.getPackageName())) {
                start(next);
                settled = System.currentTimeMillis() + 3000;
            }
            // A real pause, so work on other threads can go on between idle steps.
            Thread.sleep(20);
        }
        System.out.println("Screen: " + current.getClass().getSimpleName());
        System.out.println("Texts: " + screenTexts(current));
        System.out.println("Picture: target/screen.png");
        save(current);
    }

    /**
     * Sizes the window to the display before drawing, since it may never have been laid out. The
     * target folder must already exist, because FileOutputStream creates no folders.
     */
    private static void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
