/*
 * Drives the home screen through its bottom-navigation tabs and checks what each tab shows and
 * pays, on the app's real activities and fragments under Robolectric. Each test builds a signed-in
 * home screen through the base class, acts on real views, and then waits for the result. The
 * checks read the visible text, the shadowed system services (alarms, notifications, clipboard,
 * started intents) and the test server's own answers. Some tests edit `server.seed` before the
 * home screen is built, so those edits must come before the first launch to take effect.
 */
package com.app.qubednetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.qubednetwork.activities.HomeActivity;
import com.app.qubednetwork.activities.levels.UserLevels;
import com.app.qubednetwork.fragments.DashboardFragment;
import com.app.qubednetwork.fragments.InviteFragment;
import com.app.qubednetwork.fragments.NewsFragment;
import com.app.qubednetwork.fragments.RewardsFragment;
import com.app.qubednetwork.fragments.TeamFragment;
import com.app.qubednetwork.fragments.WalletFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The home screen's tabs and what each one does. */
public class HomeTabsTest extends AppTestBase {

    /**
     * Selects the tab's menu item, then waits until the fragment manager holds a visible instance
     * of the given fragment class that has a view, and returns that view. A hidden or view-less
     * instance of the same class does not count.
     */
    private View tab(HomeActivity home, int item, Class<? extends Fragment> fragment) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(item);
        return until(fragment.getSimpleName(), () -> home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> fragment.isInstance(f) && f.isVisible() && f.getView() != null).map(Fragment::getView).findFirst().orElse(null));
    }

    /**
     * Reads the dashboard's total as a plain number. `Double.parseDouble` accepts only a dot as
     * the decimal separator, so a comma-formatted or empty total makes the test fail with an
     * exception.
     */
    private static double balance(View dashboard) {
        return Double.parseDouble(text(dashboard.findViewById(R.id.totalBalance)));
    }

    /**
     * Waits for the most recent dialog that is showing and has both the dismiss button and the
     * description. This shape tells the reward dialog apart from any other dialog on screen.
     */
    private Dialog rewardDialog() {
        return until("the reward dialog", () -> {
            Dialog d = latestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btnDismiss) != null && d.findViewById(R.id.description) != null ? d : null;
        });
    }

    /**
     * Visits every tab in order, then checks the back-stack rule: the first back press from a
     * non-home tab returns to the dashboard and reselects the home item, and the second back press
     * finishes the activity.
     */
    @Test
    public void theTabsOpenTheirScreensAndBackReturnsHome() throws Exception {
        HomeActivity home = home("tabs@example.com", "tabs_user");
        assertTrue(text(tab(home, R.id.wallet, WalletFragment.class).findViewById(R.id.balance_text)).contains("Balance"));
        tab(home, R.id.team, TeamFragment.class);
        tab(home, R.id.rewards, RewardsFragment.class);
        tab(home, R.id.invite_friends, InviteFragment.class);
        home.onBackPressed();
        waitFor("the dashboard again", () -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DashboardFragment && f.isVisible()));
        assertEquals(R.id.home, ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).getSelectedItemId());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void miningStartsCountsDownAndTheBalanceGrows() throws Exception {
        // After the click, the start view disables itself once a session is running, and its label
        // changes. Idling the main looper for five seconds moves a 24-hour countdown to between
        // 23:59:50 and 23:59:59 (for example 23:59:55), which the pattern allows. A reminder alarm
        // must also be scheduled.
        HomeActivity home = home("miner@example.com", "miner");
        View start = home.findViewById(R.id.startText);
        start.performClick();
        waitFor("a running session", () -> !start.isEnabled());
        assertEquals("Mining...", text(start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(text(home.findViewById(R.id.miningTime)).matches("23:59:5\\d"));
        assertTrue(balance(home.findViewById(R.id.swipe)) > 0);
        assertNotNull(shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    /**
     * Under German formatting a locale-aware number would carry a comma. The reward text's pattern
     * allows only digits and dots, and `balance` parses with a dot, so both checks fail if the app
     * formats these numbers by locale.
     */
    @Test
    @Config(qualifiers = "de-rDE") // a decimal comma in the device's own number format
    public void aDailyBoxPaysARewardThenLocksAndItsReminderIsPosted() throws Exception {
        HomeActivity home = home("boxes@example.com", "boxes");
        RecyclerView boxes = home.findViewById(R.id.recyclerView);
        // Claims the first box; the reward must be at least 0.5 once the dialog is dismissed. The
        // cooldown text starting with "00:59:" means a one-hour lock, seen a few seconds after it
        // starts.
        boxes.getChildAt(0).findViewById(R.id.claim).performClick();
        Dialog reward = rewardDialog();
        assertTrue(text(reward.findViewById(R.id.description)).matches("You've earned [0-9.]+ Qubed!"));
        reward.findViewById(R.id.btnDismiss).performClick();
        assertTrue(balance(home.findViewById(R.id.swipe)) >= 0.5);
        View remaining = home.findViewById(R.id.rem_time);
        waitFor("the cooldown", () -> text(remaining).startsWith("The next reward will be unlocked in 00:59:"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // Fires the next scheduled alarm's PendingIntent by hand and runs the main looper, so the
        // receiver posts its notification. "android.text" is the key under which a notification
        // stores its body text.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your daily rewards are ready! Collect them now.", shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).extras.getString("android.text"));

        // The second box is still locked after the first claim, so clicking it must produce the
        // locked message instead of a reward.
        boxes.getChildAt(1).findViewById(R.id.claim).performClick();
        waitFor("the locked box's message", () -> screenTexts(home).contains("The next box is still locked."));

        // The locked third box's row, recycled for the unlocked second box
        RecyclerView.ViewHolder row = boxes.findViewHolderForAdapterPosition(2);
        // Binding position 1 into the holder from position 2 makes the adapter reset a row that
        // last showed a locked box. Its label must read the unlocked text, not the locked one's
        // leftover text.
        boxes.getAdapter().bindViewHolder(row, 1);
        assertEquals("Qubed", text(row.itemView.findViewById(R.id.box_item_text)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRowOfBoxesScrollsWhereTheUserTakesIt() throws Exception {
        ((Map<String, Object>) server.seed.get("daily_reward")).put("boxes", 8);
        account("row@example.com", "rower");
        signIn("row@example.com");
        launch();
        RecyclerView boxes = follow(HomeActivity.class).findViewById(R.id.recyclerView);
        waitFor("the boxes", () -> boxes.getAdapter() != null && boxes.getAdapter().getItemCount() == 8);
        // Scrolls to the last box and waits until scrolling has stopped and the row cannot move
        // further right.
        boxes.smoothScrollToPosition(7);
        waitFor("the end of the row", () -> boxes.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !boxes.canScrollHorizontally(1));
        // Back to a few pixels short of the start: the open first box comes into view on the way.
        boxes.smoothScrollBy(5 - boxes.computeHorizontalScrollOffset(), 0);
        waitFor("the scroll's end", () -> boxes.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(5, boxes.computeHorizontalScrollOffset());
    }

    @Test
    public void aSocialTaskOpensItsLinkAndPaysOnce() throws Exception {
        HomeActivity home = home("social@example.com", "social");
        RecyclerView icons = home.findViewById(R.id.recycler_icons);
        // Three social-task icons must load. The first click opens its link with ACTION_VIEW and
        // pays 2.
        waitFor("the social tasks", () -> icons.getChildCount() == 3);
        assertEquals("Follow Us And Get 4.5 Qubed", text(home.findViewById(R.id.social_text)));
        icons.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals("You've earned 2 Qubed!", text(rewardDialog().findViewById(R.id.description)));
        latestDialog().dismiss();
        // A second click on the same task is given a second of looper time. The balance may move
        // by no more than 1e-7, and the server must record the task as claimed.
        double paid = balance(home.findViewById(R.id.swipe));
        icons.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(paid, balance(home.findViewById(R.id.swipe)), 0.0000001);
        assertTrue(call("social", "{\"email\":\"social@example.com\",\"password\":\"password123\"}").contains("\"claimed\":\"1\""));
    }

    @Test
    public void theDashboardShowsTheLevelAndBadgesAndTheLevelsScreenItsCriteria() throws Exception {
        HomeActivity home = home("level@example.com", "leveller");
        // A new account is at Bronze, 18 points short of Silver, with exactly one badge. The
        // levels screen must show the same level and its criteria (for example an invite count of
        // 0 out of 1).
        assertEquals("18 points to Silver Level", text(home.findViewById(R.id.pointsToNextLevel)));
        assertEquals(1, ((android.view.ViewGroup) home.findViewById(R.id.badgesContainer)).getChildCount());

        UserLevels levels = (UserLevels) start(new Intent(home, UserLevels.class));
        assertEquals("Bronze", text(levels.findViewById(R.id.userCurrentLvl)));
        assertEquals("Mine for 5 sessions", text(levels.findViewById(R.id.miningLvlDescription)));
        assertEquals("0/1", text(levels.findViewById(R.id.totalInviteLvlTotal)));
    }

    @Test
    public void theWalletShowsTheBalanceItsUsdEstimateAndCoinRates() throws Exception {
        HomeActivity home = home("wallet@example.com", "wallet_user");
        ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.claim).performClick();
        rewardDialog().dismiss();
        // Records the count from `volleyThreads` before the tab opens. The count must be the same
        // after the coin rates load.
        long threads = volleyThreads();
        View wallet = tab(home, R.id.wallet, WalletFragment.class);
        waitFor("the coin rates", () -> text(wallet.findViewById(R.id.usdt)).equals("1"));
        assertEquals(threads, volleyThreads());
        // The expected text is built with `DecimalFormat`, so it follows the JVM's rounding and
        // default-locale symbols instead of a hard-coded literal.
        assertEquals(new java.text.DecimalFormat("#.######").format(0.0000105), text(wallet.findViewById(R.id.btc)));
        double balance = Double.parseDouble(text(wallet.findViewById(R.id.totalBalance)));
        assertTrue(balance >= 0.5);
        // The USD line is the balance times 0.02, formatted to at most four decimals. For example,
        // 0.5 gives "≈ 0.01 USD".
        assertEquals(String.format("\u2248 %s USD", new java.text.DecimalFormat("#.####").format(balance * 0.02)), text(wallet.findViewById(R.id.approx)));
    }

    @Test
    public void theTeamListsReferredUsersPageByPage() throws Exception {
        account("lead@example.com", "lead");
        // Creates twelve referred members, two more than the first page holds. The first page
        // shows 10 rows, and scrolling the NestedScrollView to its content's bottom loads the
        // remaining 2.
        for (int i = 0; i < 12; i++) {
            account("member" + i + "@example.com", "member" + i);
            call("referral", "{\"email\":\"member" + i + "@example.com\",\"password\":\"password123\",\"reason\":\"invite\",\"username\":\"lead\"}");
        }
        HomeActivity lead = home("lead@example.com", "lead");
        long threads = volleyThreads();
        View team = tab(lead, R.id.team, TeamFragment.class);
        RecyclerView list = team.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, team.findViewById(R.id.noRecord).getVisibility());
        NestedScrollView scroll = team.findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals(threads, volleyThreads());
    }

    @Test
    public void anEmptyTeamShowsItsMessage() throws Exception {
        // An account with no referrals must show the no-record view and hide the list.
        HomeActivity home = home("alone@example.com", "alone");
        View team = tab(home, R.id.team, TeamFragment.class);
        waitFor("the empty team", () -> team.findViewById(R.id.noRecord).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, team.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void theWheelSpinsPaysItsPrizeAndStopsAtTheDailyLimit() throws Exception {
        // The account starts with three spins. Each spin gets four seconds of looper time for the
        // animation, and then the counter must drop: 2, 1, then 0, from `2 - i`.
        HomeActivity home = home("wheel@example.com", "wheel");
        View rewards = tab(home, R.id.rewards, RewardsFragment.class);
        View spin = rewards.findViewById(R.id.spin);
        waitFor("the wheel", () -> "Spin".equals(text(spin)));
        assertEquals("My Spins (3)", text(rewards.findViewById(R.id.wheelsLeft)));
        for (int i = 0; i < 3; i++) {
            // Each load of the prizes shows the wheel's tour again: spin once the last one is in.
            int loads = i + 1;
            waitFor("the wheel's prizes", () -> Collections.frequency(screenTexts(home), "Spin the wheel to get rewarded!") == loads);
            spin.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            int left = 2 - i;
            waitFor("the spin's prize", () -> text(rewards.findViewById(R.id.wheelsLeft)).equals("My Spins (" + left + ")"));
        }
        assertTrue(screenTexts(home).contains("Bonus added"));
        // Asks the server for the mining record to confirm the prizes reached the account and the
        // balance is no longer zero.
        String balance = call("mining", "{\"email\":\"wheel@example.com\",\"password\":\"password123\",\"reason\":\"get\"}");
        assertFalse(balance.contains("\"balance\":\"0.000000\""));
        // With no spins left, the button turns into a countdown, and clicking it brings the
        // daily-limit message.
        waitFor("the locked wheel", () -> text(spin).startsWith("Next spin unlocks in:"));
        spin.performClick();
        waitFor("the limit's message", () -> screenTexts(home).contains("Limit exceed. Please try again later"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aWheelOfOnePrizePaysIt() throws Exception {
        // Leaves only the prize with ID "1" enabled and sets every other prize's Status to "0".
        // The spin can then land only there, and the balance must come out at exactly 0.500000.
        for (Object prize : (List<Object>) server.seed.get("prizes")) {
            ((Map<String, Object>) prize).put("Status", "1".equals(((Map<String, Object>) prize).get("ID")) ? "1" : "0");
        }
        HomeActivity home = home("one@example.com", "one_prize");
        View rewards = tab(home, R.id.rewards, RewardsFragment.class);
        waitFor("the wheel's prize", () -> screenTexts(home).contains("Spin the wheel to get rewarded!"));
        rewards.findViewById(R.id.spin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor("the prize", () -> screenTexts(home).contains("Bonus added"));
        assertTrue(call("mining", "{\"email\":\"one@example.com\",\"password\":\"password123\",\"reason\":\"get\"}").contains("\"balance\":\"0.500000\""));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void answersThatArriveAfterTheUserLeftAreDropped() throws Exception {
        // Without ads, the start button asks the server at once.
        ((Map<String, Object>) server.seed.get("ads")).put("status", "0");
        HomeActivity miner = home("leaver@example.com", "leaver");
        miner.findViewById(R.id.startText).performClick();
        // The server still records the session as in progress, so the request was sent even though
        // its screen was gone.
        leave();
        settle();
        assertTrue(call("mining", "{\"email\":\"leaver@example.com\",\"password\":\"password123\",\"reason\":\"get\"}").contains("in_progress"));

        HomeActivity reader = home("reader@example.com", "reader");
        reader.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, new NewsFragment()).commitNow();
        leave();
        settle();

        HomeActivity lead = home("lead@example.com", "lead");
        // Stops the server before opening the team tab, so that tab's request fails after the
        // activity has been left.
        server.stop();
        ((BottomNavigationView) lead.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.team);
        lead.getSupportFragmentManager().executePendingTransactions();
        leave();
        settle();
    }

    @Test
    public void inviteCopiesTheCodeAndSharesIt() throws Exception {
        // The invite code is the username. Copying it puts it on the clipboard, and sharing opens
        // a chooser whose wrapped intent's text holds the code between asterisks.
        HomeActivity home = home("invite@example.com", "inviter");
        View invite = tab(home, R.id.invite_friends, InviteFragment.class);
        assertEquals("inviter", text(invite.findViewById(R.id.edtTextUserUrl)));
        invite.findViewById(R.id.textCopy).performClick();
        assertEquals("inviter", ((ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        invite.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("*inviter*"));
    }
}
