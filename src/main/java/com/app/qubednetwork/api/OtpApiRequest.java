package com.app.qubednetwork.api;

import android.content.Context;

import com.android.volley.VolleyError;
import com.app.qubednetwork.utils.Constants;

import org.json.JSONObject;

/** Checks the codes that the server mails: the sign-up code, and the password-reset code. */
public class OtpApiRequest {
    private final Context context;

    public interface OtpApiCallback {
        void onSuccess(JSONObject response);

        void onError(VolleyError error);
    }

    public OtpApiRequest(Context context) {
        this.context = context;
    }

    /**
     * No password goes with the sign-up code; the email alone names the account.
     */
    public void verifySignUpOtp(String email, String otp, OtpApiCallback callback) {
        JsonPost.send(context, Constants.API_OTP_VERIFY_NEW_URL, callback::onSuccess, callback::onError,
                "email", email, "otp", otp);
    }

    /** reason "get" only checks the code; "set" also sets newPassword and uses the code up. */
    public void verifyOtp(String email, String otp, String reason, String newPassword, OtpApiCallback callback) {
        // With reason "get", newPassword may be null. JSONObject.put then leaves "password" out of
        // the body entirely.
        JsonPost.send(context, Constants.API_OTP_VERIFY_URL, callback::onSuccess, callback::onError,
                "email", email, "otp", otp, "reason", reason, "password", newPassword);
    }
}
