/*
 * One endpoint serves both actions, and the reason string picks which one. The raw JSON reply goes
 * to the listener, while a failure reaches it only as the error's text.
 */
package com.app.qubednetwork.api;

import android.content.Context;

import com.app.qubednetwork.utils.Constants;

import org.json.JSONObject;

/** The daily reward boxes: reason "get" reads them, "start" claims the next one. */
public class TokenApi {
    private final Context context;

    public interface ApiListener {
        void onSuccess(JSONObject response);

        void onError(String errorMessage);
    }

    public TokenApi(Context context) {
        this.context = context;
    }

    /**
     * Posts the email, password and reason to the daily reward URL. The same call covers reading
     * the boxes and claiming the next one, depending on reason.
     */
    public void login(String email, String password, String reason, ApiListener listener) {
        JsonPost.send(context, Constants.API_DAILY_REWARD_URL, listener::onSuccess,
                error -> listener.onError(error.toString()),
                "email", email, "password", password, "reason", reason);
    }
}
