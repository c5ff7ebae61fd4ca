package com.app.qubednetwork;

import static org.junit.Assert.assertEquals;

import com.app.qubednetwork.activities.LoginActivity;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    @Test
    public void freshInstallReachesLogIn() {
        launch();
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("Log In", text(login.findViewById(R.id.btnLogin)));
    }
}
