/*
 * Covers the news list and article, the About and Account Security screens (started directly by
 * intent), and the launch-time maintenance and forced-update dialogs. The dialog tests change the
 * seeded settings before `launch`, then find the dialog by its update button and check where that
 * button leads.
 */
package com.app.qubednetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.qubednetwork.activities.AboutActivity;
import com.app.qubednetwork.activities.AccountSecurity;
import com.app.qubednetwork.activities.EditProfileActivity;
import com.app.qubednetwork.activities.HomeActivity;
import com.app.qubednetwork.activities.NewsActivity;
import com.app.qubednetwork.activities.PasswordChangeActivity;
import com.app.qubednetwork.fragments.NewsFragment;

import org.junit.Test;

import java.util.Map;

/** News, the screens that nothing in the app starts, and the dialogs that stop the launch. */
public class ScreensTest extends AppTestBase {

    /**
     * Waits for the newest showing dialog that has the update button. The maintenance dialog and
     * the update dialog both have it.
     */
    private Dialog updateDialog() {
        return until("the update dialog", () -> {
            Dialog d = latestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.updateNow) != null ? d : null;
        });
    }

    /**
     * Gives typed access to the seed's settings map. The tests change it before `launch`, so the
     * splash screen reads the changed values.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> settings() {
        return (Map<String, Object>) server.seed.get("settings");
    }

    @Test
    public void newsIsListedOpenedAndLikedOnce() throws Exception {
        HomeActivity home = home("reader@example.com", "reader");
        long threads = volleyThreads();
        // Adds the news fragment into the home screen's frame directly and runs the transaction at
        // once with `commitNow`.
        home.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, new NewsFragment()).commitNow();
        RecyclerView list = home.findViewById(R.id.recycler_news);
        waitFor("the news", () -> list.getChildCount() == 2);

        list.getChildAt(0).findViewById(R.id.layoutLikes).performClick();
        // `form` throws checked exceptions, which the lambda cannot throw, so a failure is
        // rethrown as an AssertionError to end the wait.
        waitFor("the like", () -> {
            try {
                return form("news", "Email=reader%40example.com").contains("\"Likes\":\"1\",\"isliked\":\"1\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        list.getChildAt(1).findViewById(R.id.layoutLikes).performClick();
        // Liking the second item must swap its icon to the filled drawable, checked by the
        // resource the drawable was created from.
        assertEquals(R.drawable.baseline_thumb_up_filled, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.likeIcon)).getDrawable()).getCreatedFromResId());
        assertEquals(threads, volleyThreads());

        list.getChildAt(0).findViewById(R.id.newsLayout).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        NewsActivity news = (NewsActivity) start(open);
        assertEquals("Qubed Network opens its rewards wheel", text(news.findViewById(R.id.titleNews)));
        // The article screen is started from the intent the list item fired and must show that
        // item's title and date.
        assertEquals("2026-12-01", text(news.findViewById(R.id.newsDate)));
    }

    @Test
    public void theAboutAndAccountSecurityScreensOpenWhatTheyName() throws Exception {
        HomeActivity home = home("about@example.com", "about");
        Activity about = start(new Intent(home, AboutActivity.class));
        about.findViewById(R.id.faqBtn).performClick();
        // Each button must start an intent: the FAQ link, a mail chooser wrapping the support
        // address, and then the two account screens named by their class.
        assertEquals(Uri.parse("https://company.example/faq.html"), shadowOf(about).getNextStartedActivity().getData());
        about.findViewById(R.id.contactUsBtn).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Activity security = start(new Intent(home, AccountSecurity.class));
        security.findViewById(R.id.editProfileLayout).performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
        security.findViewById(R.id.changePassLayout).performClick();
        assertEquals(PasswordChangeActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void maintenanceStopsTheLaunchWithItsMessage() {
        // With maintenance on, the dialog's button finishes the splash activity instead of
        // continuing the launch.
        settings().put("maintenance", "1");
        Activity splash = launch();
        Dialog dialog = updateDialog();
        assertEquals("Under Maintenance", text(dialog.findViewById(R.id.title)));
        assertEquals("We are improving Qubed Network. Please come back soon.", text(dialog.findViewById(R.id.updateMessage)));
        dialog.findViewById(R.id.updateNow).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndOpensTheUpdateLink() {
        settings().put("update_version", "2.0");
        settings().put("force_update", "1");
        Activity splash = launch();
        Dialog dialog = updateDialog();
        assertEquals("Version 2.0 is available", text(dialog.findViewById(R.id.title)));
        // A forced update hides the dismiss button. Tapping update must start exactly one
        // activity, the download link, and nothing after it.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnDismiss).getVisibility());
        dialog.findViewById(R.id.updateNow).performClick();
        assertEquals(Uri.parse("https://qubed.example/download"), shadowOf(splash).getNextStartedActivity().getData());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
