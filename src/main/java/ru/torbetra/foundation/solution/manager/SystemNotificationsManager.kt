package ru.torbetra.foundation.solution.manager

interface SystemNotificationsManager {
    /** Opens the system screen of this app's notification settings */
    fun openAppNotificationSettings(newTask: Boolean)
}

interface SystemSettingsManager {
    val notificationsManager: SystemNotificationsManager
}
