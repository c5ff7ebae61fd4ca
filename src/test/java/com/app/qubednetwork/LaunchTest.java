/*
 * Checks where a launch leads from the stored sign-in state: no saved account goes to log-in, a
 * valid saved account goes to home with its profile loaded into `Constants`, and saved credentials
 * the server rejects go back to log-in.
 */
package com.app.qubednetwork;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.app.qubednetwork.activities.HomeActivity;
import com.app.qubednetwork.activities.LoginActivity;
import com.app.qubednetwork.utils.Constants;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    @Test
    public void freshInstallReachesLogIn() {
        launch();
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("Log In", text(login.findViewById(R.id.btnLogin)));
    }

    @Test
    public void aSavedAccountReachesHome() throws Exception {
        account("saved@example.com", "saved");
        // Sets the avatar on the server before launch, so a matching `Constants.PROFILE_PICTURE`
        // shows the launch read the profile from the server.
        call("profile/avatar", "{\"email\":\"saved@example.com\",\"password\":\"password123\",\"picture\":\"one_piece_7\"}");
        signIn("saved@example.com");
        launch();
        follow(HomeActivity.class);
        assertEquals("saved", Constants.USER_NAME);
        assertEquals("one_piece_7", Constants.PROFILE_PICTURE);
    }

    @Test
    public void aSavedAccountWhosePasswordNoLongerWorksReachesLogIn() throws Exception {
        account("moved@example.com", "moved");
        // `commit` writes synchronously, so the stale credentials are stored before `launch` reads
        // them.
        context().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("email", "moved@example.com").putString("password", "oldpassword").commit();
        launch();
        follow(LoginActivity.class);
    }
}
