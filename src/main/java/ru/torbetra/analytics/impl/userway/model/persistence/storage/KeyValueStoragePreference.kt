/*
 * KeyValueStorage kept in a private shared-preferences file, readable from the service's process.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.storage

import android.content.Context
import javax.inject.Inject

class KeyValueStoragePreference @Inject constructor(context: Context) : KeyValueStorage {

    /**
     * The preferences file is named tutu_metrica_storage and opened in MODE_PRIVATE.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The default "" means that a key never written, or one cleared by putting null, reads as an
     * empty string and not as null.
     */
    override fun getString(key: String): String? = preferences.getString(key, "")

    override fun putString(key: String, value: String?) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "tutu_metrica_storage"
    }
}
