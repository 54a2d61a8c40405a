/*
 * Wraps an Android Context and asks NotificationManagerCompat, on each call, whether the user
 * allows this app's notifications.
 */
package ru.torbetra.train.wizard.model.system;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class SystemSettings {

    private Context context;

    public SystemSettings(Context context) {
        this.context = context;
    }

    public boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
