package com.app.qubednetwork.utils;

import android.os.CountDownTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts down to the next daily reward. One countdown runs at a time: destroy() on any instance
 * stops the one started before, and starting a new one does the same.
 */
public class CountdownTimer {
    private static CountDownTimer running;

    public interface CountdownCallback {
        void onTick(String hms, int secondsRemaining);

        void onFinish();
    }

    public void destroy() {
        if (running != null) {
            running.cancel();
            running = null;
        }
    }

    /** Both times come from the server as "yyyy-MM-dd-HH:mm:ss". */
    public long getRemainingTimeInMillis(String serverTime, String endTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.US);
        Date server = format.parse(serverTime);
        Date end = format.parse(endTime);
        return end.getTime() - server.getTime();
    }

    /** The callbacks run on the thread that starts the countdown, the main thread here. */
    public void startCountdownTimer(int seconds, CountdownCallback callback) {
        destroy();
        running = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int left = (int) (millisUntilFinished / 1000);
                callback.onTick(String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60), left);
            }

            @Override
            public void onFinish() {
                running = null;
                callback.onFinish();
            }
        }.start();
    }
}
