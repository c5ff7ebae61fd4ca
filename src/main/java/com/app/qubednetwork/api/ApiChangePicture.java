package com.app.qubednetwork.api;

import android.content.Context;

import com.app.qubednetwork.utils.Constants;

import org.json.JSONObject;

/** Sets one of the app's avatars (a drawable name such as one_piece_7) as the user's picture. */
public class ApiChangePicture {

    public interface ApiCallback {
        void onSuccess(JSONObject response);

        void onError(String error);
    }

    public static void updatePicture(Context context, String email, String password, String imageName, ApiCallback callback) {
        // The response goes to onSuccess unchanged. A non-2xx status reaches onError through
        // Volley instead.
        JsonPost.send(context, Constants.API_CHANGE_PICTURE_URL, callback::onSuccess,
                error -> callback.onError(error.toString()),
                "email", email, "password", password, "picture", imageName);
    }
}
