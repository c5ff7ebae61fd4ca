package com.app.qubednetwork;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.kongzue.dialogx.DialogX;

/**
 * Starts DialogX, which every PopTip of the app needs and which starts nothing by itself, and
 * holds the app's one Volley queue.
 */
public class MiningApplication extends Application {
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        DialogX.init(this);
    }

    /** The queue every request goes through: its threads start once and live as long as the app. */
    public static RequestQueue requestQueue(Context context) {
        // Going through the application context lets every activity's context reach the same
        // queue. The cast fails if the manifest names another Application class.
        MiningApplication app = (MiningApplication) context.getApplicationContext();
        // The queue is built on the first call, not in onCreate.
        if (app.requestQueue == null) {
            app.requestQueue = Volley.newRequestQueue(app);
        }
        return app.requestQueue;
    }
}
