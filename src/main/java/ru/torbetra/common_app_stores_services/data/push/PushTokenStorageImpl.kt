/*
 * Keeps the last sent push token in the app's shared preferences.
 */
package ru.torbetra.common_app_stores_services.data.push

import android.content.Context
import javax.inject.Inject
import ru.torbetra.app_stores_services_api.data.push.PushTokenStorage

class PushTokenStorageImpl @Inject constructor(
    appContext: Context,
) : PushTokenStorage {

    /**
     * Opened once per instance in private mode, so only this app can read it.
     */
    private val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key reads as an empty string, never as null.
     */
    override fun getPushToken(): String = prefs.getString(KEY_PUSH_TOKEN, null).orEmpty()

    override fun savePushToken(token: String) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putString(KEY_PUSH_TOKEN, token).apply()
    }

    private companion object {
        const val PREFS_NAME = "push_token_storage"
        const val KEY_PUSH_TOKEN = "push_token"
    }
}
