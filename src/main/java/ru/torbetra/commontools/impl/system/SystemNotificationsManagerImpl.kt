/*
 * Opens the system screen of this app's notification settings; the screen is chosen by the package
 * name in the intent extra.
 */
package ru.torbetra.commontools.impl.system

import android.content.Context
import android.content.Intent
import android.provider.Settings
import javax.inject.Inject
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager

class SystemNotificationsManagerImpl @Inject constructor(
    private val context: Context,
) : SystemNotificationsManager {

    override fun openAppNotificationSettings(newTask: Boolean) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Callers outside an Activity must pass newTask = true, because Android rejects
        // startActivity from a non-activity context without this flag.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
