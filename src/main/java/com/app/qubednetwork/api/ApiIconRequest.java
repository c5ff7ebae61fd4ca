/*
 * Both requests post through JsonPost with the context stored at construction. They hand Volley's
 * own success and error values straight to one callback, so callers get the raw JSON reply or the
 * VolleyError itself, not text.
 */
package com.app.qubednetwork.api;

import android.content.Context;

import com.android.volley.VolleyError;
import com.app.qubednetwork.utils.Constants;

import org.json.JSONObject;

/** Lists the social tasks and claims the token of one of them. */
public class ApiIconRequest {
    /**
     * Only passed on to JsonPost, which takes its application context to reach the app-wide
     * request queue.
     */
    private final Context context;

    public interface ApiIconRequestCallback {
        void onSuccess(JSONObject response);

        void onError(VolleyError error);
    }

    public ApiIconRequest(Context context) {
        this.context = context;
    }

    public void fetchSocialIcons(String email, String password, ApiIconRequestCallback callback) {
        JsonPost.send(context, Constants.API_SOCIAL_ICONS_URL, callback::onSuccess, callback::onError,
                "email", email, "password", password);
    }

    /**
     * Sends the id of the social task to claim along with the email and password. The raw reply
     * goes to onSuccess unchanged.
     */
    public void setSocialClaim(String email, String password, String id, ApiIconRequestCallback callback) {
        JsonPost.send(context, Constants.API_SOCIAL_CLAIM_URL, callback::onSuccess, callback::onError,
                "email", email, "password", password, "id", id);
    }
}
