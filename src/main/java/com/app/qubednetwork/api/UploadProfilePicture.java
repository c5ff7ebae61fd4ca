/*
 * Posts the email and password with the picture's URL under the key profile_url, through JsonPost.
 * The raw reply or the VolleyError goes to the callback.
 */
package com.app.qubednetwork.api;

import android.content.Context;

import com.android.volley.VolleyError;
import com.app.qubednetwork.utils.Constants;

import org.json.JSONObject;

/** Sets an uploaded picture's URL as the user's picture. */
public class UploadProfilePicture {
    private final Context context;

    public interface ApiCallback {
        void onSuccess(JSONObject response);

        void onError(VolleyError error);
    }

    public UploadProfilePicture(Context context) {
        this.context = context;
    }

    /**
     * Only the url string is sent, never image bytes, so the picture must already be reachable at
     * that address.
     */
    public void uploadImage(String email, String password, String url, ApiCallback callback) {
        JsonPost.send(context, Constants.API_UPLOAD_PICTURE_URL, callback::onSuccess, callback::onError,
                "email", email, "password", password, "profile_url", url);
    }
}
