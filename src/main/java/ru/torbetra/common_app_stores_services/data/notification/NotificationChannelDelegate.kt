/*
 * Creates the notification channel of a push type and posts notifications through
 * NotificationManagerCompat; posting is skipped when the app may not post notifications.
 */
package ru.torbetra.common_app_stores_services.data.notification

import android.annotation.SuppressLint
import android.app.Notification
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger

class NotificationChannelDelegate(
    private val notificationManager: NotificationManagerCompat,
) {

    private val lastNotificationId = AtomicInteger(System.currentTimeMillis().toInt())

    fun createNotificationChannel(channelId: String, channelName: String) {
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(channelName)
                .build()
        )
    }

    fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()

    fun areNotificationsDisabled(): Boolean = !areNotificationsEnabled()

    /**
     * Each notification gets its own id, so a new push does not replace the one shown before.
     */
    @SuppressLint("MissingPermission")
    fun notify(notification: Notification) {
        if (areNotificationsEnabled()) {
            notificationManager.notify(lastNotificationId.incrementAndGet(), notification)
        }
    }
}
