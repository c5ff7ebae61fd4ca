/*
 * Posts the email and password through the shared JsonPost helper. It then pulls the badges array
 * out of the reply and has Gson map each element to a UserBadge. The result goes to onSuccess, and
 * a failed request goes to onError as the error's text.
 */
package com.app.qubednetwork.api;

import android.content.Context;

import com.app.qubednetwork.models.UserBadge;
import com.app.qubednetwork.utils.Constants;
import com.google.gson.Gson;

import org.json.JSONException;

/** Fetches the user's badges, answered as {"badges": [...]}. */
public class ApiCallerBadges {

    public interface ApiCallback {
        void onSuccess(UserBadge[] users);

        void onError(String errorMessage);
    }

    public static void getUserBadges(Context context, String email, String password, ApiCallback callback) {
        JsonPost.send(context, Constants.API_USER_BADGES_URL, response -> {
            try {
                // The array is turned back into a string so Gson can read it as UserBadge[]. A
                // reply with no badges array throws JSONException, which goes to onError instead
                // of onSuccess.
                callback.onSuccess(new Gson().fromJson(response.getJSONArray("badges").toString(), UserBadge[].class));
            } catch (JSONException e) {
                callback.onError(e.toString());
            }
        }, error -> callback.onError(error.toString()), "email", email, "password", password);
    }
}
