package com.app.qubednetwork;

import static org.junit.Assert.assertEquals;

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
        signIn("saved@example.com");
        launch();
        follow(HomeActivity.class);
        assertEquals("saved", Constants.USER_NAME);
    }
}
