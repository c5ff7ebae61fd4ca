/*
 * Covers the settings screen and the screens that change the account. Each test reaches settings
 * from a signed-in home screen, acts on the real views, and then checks the result in three
 * places: shared preferences, `Constants`, and the server's answer to a fresh log-in.
 */
package com.app.qubednetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.app.qubednetwork.activities.ActivitySettings;
import com.app.qubednetwork.activities.EditProfileActivity;
import com.app.qubednetwork.activities.EditProfilePicture;
import com.app.qubednetwork.activities.HomeActivity;
import com.app.qubednetwork.activities.LoginActivity;
import com.app.qubednetwork.activities.PasswordChangeActivity;
import com.app.qubednetwork.activities.PasswordResetActivity;
import com.app.qubednetwork.utils.Constants;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** Settings and the screens that change the account: profile, picture, avatar, password. */
public class ProfileTest extends AppTestBase {

    /**
     * Opens settings the way a user would, through the home screen's settings view, and returns
     * the activity it started.
     */
    private ActivitySettings settings(String email, String username) throws Exception {
        HomeActivity home = home(email, username);
        home.findViewById(R.id.settings).performClick();
        return follow(ActivitySettings.class);
    }

    /**
     * Builds the JSON by string concatenation without escaping, so the email and password must not
     * contain quotes or backslashes.
     */
    private String login(String email, String password) throws Exception {
        return call("login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
    }

    @Test
    public void settingsShowTheProfileSwitchNotificationsOpenLinksAndMailAndLogOut() throws Exception {
        HomeActivity home = home("set@example.com", "settler");
        // Lets the dashboard fill its social row before settings opens; settings then loads its
        // own three icons.
        waitFor("the dashboard's social tasks", () -> ((RecyclerView) home.findViewById(R.id.recycler_icons)).getChildCount() == 3);
        home.findViewById(R.id.settings).performClick();
        ActivitySettings settings = follow(ActivitySettings.class);
        assertEquals("Test User", text(settings.findViewById(R.id.fullName)));
        assertEquals("settler", text(settings.findViewById(R.id.userName)));
        waitFor("the social tasks", () -> ((RecyclerView) settings.findViewById(R.id.recycler_icons)).getChildCount() == 3);
        assertEquals("Follow Us And Get 4.5 Qubed Network", text(settings.findViewById(R.id.social_text)));

        ((CompoundButton) settings.findViewById(R.id.pushSwitch)).setChecked(false);
        // The default passed to `getBoolean` is true, so only an explicitly stored false passes.
        assertFalse(settings.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("isNotificationChecked", true));

        settings.findViewById(R.id.whitePaperBtn).performClick();
        assertEquals(Uri.parse("https://qubed.example/whitepaper"), shadowOf(settings).getNextStartedActivity().getData());
        settings.findViewById(R.id.roapmap).performClick();
        // The roadmap link in the seed is empty, so the app shows a message instead of starting an
        // activity.
        waitFor("the empty link's message", () -> screenTexts(settings).contains("Coming Soon"));
        settings.findViewById(R.id.contactUsBtn).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@qubed.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        settings.findViewById(R.id.logoutUserLayout).performClick();
        latestDialog().findViewById(R.id.btnLogout).performClick();
        follow(LoginActivity.class);
        // After logging out, the stored email must be empty.
        assertEquals("", settings.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("email", ""));
    }

    @Test
    public void editProfileSavesTheNameAndShowsTheNationalNumber() throws Exception {
        ActivitySettings settings = settings("edit@example.com", "editor");
        settings.findViewById(R.id.acctSecurityLayout).performClick();
        EditProfileActivity edit = follow(EditProfileActivity.class);
        // Takes the national part of the phone number from the log-in JSON by dropping the "+1".
        // If the pattern does not match, `replaceAll` returns the whole response, and the next
        // assertion fails.
        String phone = login("edit@example.com", "password123").replaceAll(".*\"phone\":\"\\+1([0-9]+)\".*", "$1");
        assertEquals(phone, text(edit.findViewById(R.id.edtTextPhone)));
        // Save stays disabled until something changes. "---" is rejected with a field error, and
        // restoring the phone while changing the name enables Save.
        assertFalse(edit.findViewById(R.id.btnSave).isEnabled());

        type(edit.findViewById(R.id.edtTextPhone), "---");
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("Phone number is not valid", ((android.widget.EditText) edit.findViewById(R.id.edtTextPhone)).getError());
        type(edit.findViewById(R.id.edtTextPhone), phone);
        type(edit.findViewById(R.id.edtTextUsername), "Edited Name");
        assertTrue(edit.findViewById(R.id.btnSave).isEnabled());
        edit.findViewById(R.id.btnSave).performClick();
        waitFor("the saved profile", edit::isFinishing);
        assertEquals("Edited Name", Constants.FULL_NAME);
        assertTrue(login("edit@example.com", "password123").contains("\"name\":\"Edited Name\""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the app shows the picked photo at once: a real decode
    public void aPickedPhotoIsUploadedAndBecomesThePicture() throws Exception {
        ActivitySettings settings = settings("photo@example.com", "photographer");
        settings.findViewById(R.id.acctSecurityLayout).performClick();
        EditProfileActivity edit = follow(EditProfileActivity.class);
        // Grants both the older storage permissions and the newer media-images permission, so the
        // pick flow does not stop at a permission prompt on either path.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.profile).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());

        File photo = new File(edit.getFilesDir(), "photo.png");
        // Uses the launcher icon as a real PNG, because native graphics decode the picked file.
        Files.copy(Path.of("src/main/res/mipmap/ic_launcher.png"), photo.toPath());
        Uri picked = Uri.fromFile(photo);
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // After the upload, the picture value becomes a server path containing "/files/", and the
        // same value must appear in the next log-in answer.
        waitFor("the uploaded picture", () -> Constants.PROFILE_PICTURE.contains("/files/"));
        assertTrue(login("photo@example.com", "password123").contains(Constants.PROFILE_PICTURE));
    }

    @Test
    public void anAvatarIsChosen() throws Exception {
        ActivitySettings settings = settings("avatar@example.com", "avatar");
        settings.findViewById(R.id.circleImageView2).performClick();
        EditProfilePicture avatars = follow(EditProfilePicture.class);
        avatars.findViewById(R.id.one_piece_7).performClick();
        waitFor("the chosen avatar", avatars::isFinishing);
        assertEquals("one_piece_7", Constants.PROFILE_PICTURE);
        // Choosing an avatar stores its resource name both locally and on the server.
        assertTrue(login("avatar@example.com", "password123").contains("\"profile_url\":\"one_piece_7\""));
    }

    @Test
    public void thePasswordIsChangedAfterTheCurrentOneIsChecked() throws Exception {
        ActivitySettings settings = settings("pass@example.com", "passer");
        settings.findViewById(R.id.changePassLayout).performClick();
        PasswordChangeActivity change = follow(PasswordChangeActivity.class);
        type(change.findViewById(R.id.edtTextPassword), "notmypassword");
        change.findViewById(R.id.btnSend).performClick();
        // Gives the check request three seconds of looper time before reading the error for a
        // wrong current password.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Wrong Password", ((android.widget.EditText) change.findViewById(R.id.edtTextPassword)).getError());

        type(change.findViewById(R.id.edtTextPassword), "password123");
        change.findViewById(R.id.btnSend).performClick();
        PasswordResetActivity reset = follow(PasswordResetActivity.class);
        type(reset.findViewById(R.id.edtTextPassword), "changedpass1");
        type(reset.findViewById(R.id.edtTextConfirmPassword), "changedpass1");
        reset.findViewById(R.id.btnCreatePassword).performClick();
        waitFor("the new password", () -> "changedpass1".equals(reset.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("password", "")));
        // The new password is saved to preferences and accepted by the server, and the old one is
        // now refused.
        assertTrue(login("pass@example.com", "changedpass1").contains("\"account_status\""));
        assertTrue(login("pass@example.com", "password123").contains("Wrong password."));
    }
}
