package ru.torbetra.avia.core.data.storages

import android.content.SharedPreferences

/** AppSettings kept in the app's shared preferences */
class AppSettingsImpl(private val preferences: SharedPreferences) : AppSettings
