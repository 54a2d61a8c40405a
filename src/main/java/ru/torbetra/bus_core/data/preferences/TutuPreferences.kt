/*
 * Stores the time of the last application run in SharedPreferences under one fixed key.
 */
package ru.torbetra.bus_core.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

class TutuPreferences(private val sharedPreferences: SharedPreferences) {

    var lastApplicationRun: Long
        get() = sharedPreferences.getLong(LAST_APPLICATION_RUN_PREFERENCE_KEY, -1)
        set(lastApplicationRunValue) = sharedPreferences.edit {
            putLong(LAST_APPLICATION_RUN_PREFERENCE_KEY, lastApplicationRunValue)
        }

}

private const val LAST_APPLICATION_RUN_PREFERENCE_KEY = "last_app_run"
