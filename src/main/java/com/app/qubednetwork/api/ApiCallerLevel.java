/*
 * Posts the email and password through JsonPost and has Gson map the whole reply object onto
 * UserLevel. Network and HTTP failures reach onError as the error's text.
 */
package com.app.qubednetwork.api;

import android.content.Context;

import com.app.qubednetwork.models.UserLevel;
import com.app.qubednetwork.utils.Constants;
import com.google.gson.Gson;

/** Fetches the user's current level, its stats and the next level's criteria. */
public class ApiCallerLevel {

    public interface ApiCallback {
        void onSuccess(UserLevel userLevel);

        void onError(String errorMessage);
    }

    public static void getUserLevel(Context context, String email, String password, ApiCallback callback) {
        // No key is read out first, unlike the badges call: the top-level reply object itself must
        // carry UserLevel's fields.
        JsonPost.send(context, Constants.API_USER_LEVEL_URL,
                response -> callback.onSuccess(new Gson().fromJson(response.toString(), UserLevel.class)),
                error -> callback.onError(error.toString()),
                "email", email, "password", password);
    }
}
