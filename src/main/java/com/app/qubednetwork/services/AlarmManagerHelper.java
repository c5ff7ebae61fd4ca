package com.app.qubednetwork.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.app.qubednetwork.utils.NotificationService;

public class AlarmManagerHelper {

    /**
     * Schedules a reminder, posted by NotificationService the given number of seconds from now.
     * Reminders with different messages (mining finished, daily reward ready) don't replace each other.
     */
    public static void setAlarm(Context context, int delaySeconds, String title, String message) {
        Intent intent = new Intent(context, NotificationService.class)
                .putExtra(NotificationService.EXTRA_TITLE, title)
                .putExtra(NotificationService.EXTRA_MESSAGE, message);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, message.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delaySeconds * 1000L, pendingIntent);
    }
}
