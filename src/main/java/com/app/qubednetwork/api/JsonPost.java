package com.app.qubednetwork.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.qubednetwork.MiningApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request every api class sends, as the screens send theirs: a JSON body of keys and values,
 * POSTed, answered with a JSON object.
 */
final class JsonPost {
    private JsonPost() {
    }

    static void send(Context context, String url, Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener, String... keysAndValues) {
        JSONObject body = new JSONObject();
        try {
            // Arguments are read in pairs, key then value. For example, ("email", e, "otp", o)
            // gives {"email":e,"otp":o}. An odd count throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // JSONObject.put with a null value removes the key, so a null value leaves its key
                // out of the body.
                body.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // The request is still sent, with the pairs put before the failure.
            e.printStackTrace();
        }
        MiningApplication.requestQueue(context).add(new JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener));
    }
}
