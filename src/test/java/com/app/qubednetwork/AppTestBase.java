package com.app.qubednetwork;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.app.qubednetwork.activities.HomeActivity;
import com.app.qubednetwork.activities.SplashActivity;
import com.app.qubednetwork.utils.Constants;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.ReplacementServer;

/**
 * Runs the app as its host would, against a fresh replacement server on 127.0.0.1: a test starts
 * the launcher and follows the screens the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ReplacementServer server;
    protected Activity current;
    private ActivityController<? extends Activity> controller;

    @Before
    public void startServer() throws Exception {
        server = new ReplacementServer(Path.of("stubs/server/seed.json"), Path.of("target/outbox.txt"));
        server.start(0);
        Constants._END_POINT_ = "http://127.0.0.1:" + server.port() + "/bootstrap";
        Constants.UPLOAD_END_POINT = "http://127.0.0.1:" + server.port() + "/upload.php/";
        // The host's part: a merged manifest would start Picasso's provider; Robolectric starts none.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.app.qubednetwork.com.squareup.picasso");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher, as a tap on the app's icon does. */
    protected Activity launch() {
        return start(new Intent(context(), SplashActivity.class));
    }

    protected Activity start(Intent intent) {
        controller = Robolectric.buildActivity(activityClass(intent), intent);
        return current = controller.setup().get();
    }

    /** The user leaves the screen started last, and the system destroys it. */
    protected void leave() {
        controller.pause().stop().destroy();
    }

    /** Lets the main thread run for a second, so that answers on their way arrive. */
    protected void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
    }

    /** Volley's network threads that are running: each request queue starts four. */
    protected static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main thread run, and the server answer, until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Simulated time moves on a little each round, so that frames, timers and animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start the given screen, then starts it as the system would. */
    protected <T extends Activity> T follow(Class<T> screen) {
        waitFor(screen.getSimpleName(), () -> {
            Intent next = shadowOf(current).peekNextStartedActivity();
            // Other screens started on the way (a browser, a chooser) are passed over.
            while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
                shadowOf(current).getNextStartedActivity();
                next = shadowOf(current).peekNextStartedActivity();
            }
            return next != null;
        });
        Intent next = shadowOf(current).getNextStartedActivity();
        return screen.cast(start(next));
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Every text shown in a view tree, for finding a message wherever it stands. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A call to the replacement server, as a test's own setup: a JSON body, as the api classes send. */
    protected String call(String path, String json) throws Exception {
        return post(path, "application/json", json);
    }

    /** A form body, as the screens that send one. */
    protected String form(String path, String body) throws Exception {
        return post(path, "application/x-www-form-urlencoded", body);
    }

    private String post(String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A verified account with a username, set up on the server and saved as the app saves it. */
    protected void account(String email, String username) throws Exception {
        form("signup", "name=Test+User&email=" + email + "&phone=%2B1201555" + String.format("%04d", Math.abs(email.hashCode() % 10000)) + "&country=United+States&password=password123");
        call("otp/signup", "{\"email\":\"" + email + "\"}");
        call("otp/signup/verify", "{\"email\":\"" + email + "\",\"otp\":\"" + server.lastCode(email) + "\"}");
        call("username", "{\"email\":\"" + email + "\",\"password\":\"password123\",\"username\":\"" + username + "\"}");
        call("referral", "{\"email\":\"" + email + "\",\"password\":\"password123\",\"reason\":\"skip\",\"username\":\"\"}");
    }

    protected void signIn(String email) {
        context().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("email", email).putString("password", "password123").commit();
    }

    /** A signed-in account's home screen, once the dashboard has loaded its data. */
    protected HomeActivity home(String email, String username) throws Exception {
        account(email, username);
        signIn(email);
        launch();
        HomeActivity home = follow(HomeActivity.class);
        waitFor("the dashboard", () -> {
            RecyclerView boxes = home.findViewById(R.id.recyclerView);
            return boxes.getAdapter() != null && boxes.getChildCount() == 3;
        });
        return home;
    }

    /** Every text on the screen, PopTips and other windows' views included. */
    protected static List<String> screenTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected <T> T until(String what, Supplier<T> value) {
        Object[] box = new Object[1];
        waitFor(what, () -> (box[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }
}
