/*
 * Account sharing settings of this app, read afresh on every call so that every process sees the latest values.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountSharingSettingsMultiprocessStorage @Inject constructor(
    private val context: Context,
) {

    @Suppress("DEPRECATION")
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS)

    var isLoginByAnotherAppEnabled: Boolean
        get() = preferences.getBoolean(KEY_LOGIN_BY_ANOTHER_APP, true)
        set(value) = preferences.edit { putBoolean(KEY_LOGIN_BY_ANOTHER_APP, value) }

    var isSystemStorageAvailable: Boolean
        get() = preferences.getBoolean(KEY_SYSTEM_STORAGE_AVAILABLE, true)
        set(value) = preferences.edit { putBoolean(KEY_SYSTEM_STORAGE_AVAILABLE, value) }

    /** Time (ms) of the last synchronization of the storages; 0 before the first one. */
    var lastSyncTime: Long
        get() = preferences.getLong(KEY_LAST_SYNC_TIME, 0L)
        set(value) = preferences.edit { putLong(KEY_LAST_SYNC_TIME, value) }

    private companion object {
        const val PREFERENCES_NAME = "tutu_id_sharing_settings"
        const val KEY_LOGIN_BY_ANOTHER_APP = "login_by_another_app"
        const val KEY_SYSTEM_STORAGE_AVAILABLE = "system_storage_available"
        const val KEY_LAST_SYNC_TIME = "last_sync_time"
    }
}
