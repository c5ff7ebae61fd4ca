package com.app.qubednetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.app.qubednetwork.activities.HomeActivity;
import com.app.qubednetwork.activities.LoginActivity;
import com.app.qubednetwork.activities.OtpActivity;
import com.app.qubednetwork.activities.ReferalActivity;
import com.app.qubednetwork.activities.SetPasswordActivity;
import com.app.qubednetwork.activities.SignUpActivity;
import com.app.qubednetwork.activities.SignUpOtp;
import com.app.qubednetwork.activities.SplashActivity;
import com.app.qubednetwork.activities.UsernameActivity;

import org.junit.Test;

/** Signing up, logging in and getting back into an account, and the rules they rest on. */
public class AccountFlowsTest extends AppTestBase {

    private SignUpActivity openSignUp() {
        launch();
        follow(LoginActivity.class).findViewById(R.id.linearLayoutSignUp).performClick();
        return follow(SignUpActivity.class);
    }

    private void fillSignUp(SignUpActivity s, String email, String phone) {
        type(s.findViewById(R.id.edtTextUsername), "Jane Doe");
        type(s.findViewById(R.id.edtTextEmail), email);
        type(s.findViewById(R.id.edtTextPhone), phone);
        type(s.findViewById(R.id.edtTextPassword), "password123");
        type(s.findViewById(R.id.edtTextConfirmPass), "password123");
        s.findViewById(R.id.linearLayoutAcceptTerm).performClick();
        s.findViewById(R.id.btnSignUp).performClick();
    }

    private LoginActivity logIn(String email, String password) {
        launch();
        LoginActivity login = follow(LoginActivity.class);
        type(login.findViewById(R.id.edtTextEmail), email);
        type(login.findViewById(R.id.edtTextPassword), password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    private static CharSequence error(View field) {
        return ((EditText) field).getError();
    }

    private String errorDialogText() {
        Dialog dialog = until("an error dialog", () -> {
            Dialog d = latestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.error_message) != null ? d : null;
        });
        return text(dialog.findViewById(R.id.error_message));
    }

    @Test
    public void signUpVerifyTheMailedCodeChooseAUsernameGiveAReferralAndReachHome() throws Exception {
        account("ref@example.com", "referrer");
        SignUpActivity signUp = openSignUp();
        fillSignUp(signUp, "jane@example.com", "2015550123");

        SignUpOtp otp = follow(SignUpOtp.class);
        String code = until("the mailed code", () -> server.lastCode("jane@example.com"));
        type(otp.findViewById(R.id.edtTextOtp), code);
        otp.findViewById(R.id.btnVerify).performClick();

        UsernameActivity username = follow(UsernameActivity.class);
        type(username.findViewById(R.id.edtTextUsername), "jane_d");
        username.findViewById(R.id.btnConfirm).performClick();

        ReferalActivity referral = follow(ReferalActivity.class);
        type(referral.findViewById(R.id.edtTextUsername), "referrer");
        assertEquals("Next", text(referral.findViewById(R.id.btnConfirm)));
        referral.findViewById(R.id.btnConfirm).performClick();

        follow(SplashActivity.class);
        follow(HomeActivity.class);
        assertTrue(call("team", "{\"email\":\"ref@example.com\",\"password\":\"password123\",\"page\":1,\"perPage\":10}").contains("jane_d"));
    }

    @Test
    public void logInReachesHome() throws Exception {
        account("sam@example.com", "sam_w");
        logIn("sam@example.com", "password123");
        follow(SplashActivity.class);
        HomeActivity home = follow(HomeActivity.class);
        waitFor("the name on the dashboard", () -> "Test User".equals(text(home.findViewById(R.id.name))));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheMailedCode() throws Exception {
        account("ana@example.com", "ana_k");
        launch();
        LoginActivity login = follow(LoginActivity.class);
        login.findViewById(R.id.forgetPass).performClick();
        Dialog reset = latestDialog();
        type(reset.findViewById(R.id.edtTextEmail), "ana@example.com");
        reset.findViewById(R.id.btnSendMail).performClick();

        OtpActivity otp = follow(OtpActivity.class);
        type(otp.findViewById(R.id.edtTextOtp), until("the mailed code", () -> server.lastCode("ana@example.com")));
        int port = server.port();
        server.stop();
        otp.findViewById(R.id.btnVerify).performClick();
        assertEquals("Oops! Something went wrong. Please try again.", errorDialogText());
        latestDialog().dismiss();
        server.start(port);
        otp.findViewById(R.id.btnVerify).performClick();

        SetPasswordActivity set = follow(SetPasswordActivity.class);
        type(set.findViewById(R.id.edtTextPassword), "newpassword1");
        type(set.findViewById(R.id.edtTextConfirmPassword), "newpassword1");
        set.findViewById(R.id.btnCreatePassword).performClick();
        follow(LoginActivity.class);

        logIn("ana@example.com", "newpassword1");
        follow(SplashActivity.class);
        follow(HomeActivity.class);
    }

    @Test
    public void logInChecksItsFieldsAndRefusesAWrongPassword() throws Exception {
        launch();
        LoginActivity login = follow(LoginActivity.class);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Email is Empty", error(login.findViewById(R.id.edtTextEmail)));
        assertEquals("password is Empty", error(login.findViewById(R.id.edtTextPassword)));

        type(login.findViewById(R.id.edtTextEmail), "sam@example.com");
        type(login.findViewById(R.id.edtTextPassword), "short");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("password length should be greater than 8", error(login.findViewById(R.id.edtTextPassword)));

        account("sam@example.com", "sam_w");
        logIn("sam@example.com", "wrongpassword");
        assertEquals("Wrong password.", errorDialogText());
        assertNull(shadowStarted());
    }

    private Object shadowStarted() {
        return org.robolectric.Shadows.shadowOf(current).peekNextStartedActivity();
    }

    @Test
    public void signUpChecksItsFieldsAndRefusesATakenEmailOrPhone() throws Exception {
        SignUpActivity signUp = openSignUp();
        signUp.findViewById(R.id.btnSignUp).performClick();
        assertEquals("Email address is not valid", error(signUp.findViewById(R.id.edtTextEmail)));
        assertEquals("Phone number is required", error(signUp.findViewById(R.id.edtTextPhone)));

        fillSignUp(signUp, "jane@example.com", "123");
        assertEquals("Please enter a valid phone number", error(signUp.findViewById(R.id.edtTextPhone)));
        type(signUp.findViewById(R.id.edtTextPhone), "---");
        signUp.findViewById(R.id.btnSignUp).performClick();
        assertEquals("Please enter a valid phone number", error(signUp.findViewById(R.id.edtTextPhone)));

        form("signup", "name=Jane&email=jane@example.com&phone=%2B12015550123&country=United+States&password=password123");
        type(signUp.findViewById(R.id.edtTextPhone), "2015550123");
        signUp.findViewById(R.id.btnSignUp).performClick();
        // Both errors of the earlier clicks still stand: wait for the server's, set email first.
        waitFor("the taken fields", () -> "This phone number is already exist".equals(error(signUp.findViewById(R.id.edtTextPhone))));
        assertEquals("This email address is already exist", error(signUp.findViewById(R.id.edtTextEmail)));
        assertEquals("This phone number is already exist", error(signUp.findViewById(R.id.edtTextPhone)));
    }

    @Test
    public void aWrongSignUpCodeIsRefused() throws Exception {
        SignUpActivity signUp = openSignUp();
        fillSignUp(signUp, "jane@example.com", "2015550123");
        SignUpOtp otp = follow(SignUpOtp.class);
        otp.findViewById(R.id.btnVerify).performClick();
        assertEquals("OTP can't be Empty", error(otp.findViewById(R.id.edtTextOtp)));
        String code = until("the mailed code", () -> server.lastCode("jane@example.com"));
        type(otp.findViewById(R.id.edtTextOtp), code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.btnVerify).performClick();
        assertEquals("Wrong code.", errorDialogText());
        assertFalse(call("login", "{\"email\":\"jane@example.com\",\"password\":\"password123\"}").contains("\"active\""));
    }
}
