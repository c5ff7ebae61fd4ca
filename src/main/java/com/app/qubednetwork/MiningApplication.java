package com.app.qubednetwork;

import android.app.Application;

import com.kongzue.dialogx.DialogX;

/**
 * Starts DialogX, which every PopTip of the app needs and which starts nothing by itself.
 */
public class MiningApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DialogX.init(this);
    }
}
