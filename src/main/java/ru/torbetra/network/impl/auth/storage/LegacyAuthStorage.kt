/*
 * Keeps the installation token and the legacy (pre-TutuId) auth token in the app's private
 * preferences, one file per application.
 */
package ru.torbetra.network.impl.auth.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

/**
 * Keeps no cache: each property access reads from or writes to the preferences directly.
 */
class LegacyAuthStorage @Inject constructor(
    context: Context,
    applicationInfoProvider: ApplicationInfoProvider,
) {

    /**
     * The file name includes appCode, so applications with different codes keep separate tokens;
     * MODE_PRIVATE keeps the file within the app.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        "legacy_auth_${applicationInfoProvider.application.appCode}",
        Context.MODE_PRIVATE,
    )

    /**
     * A missing key reads as "". The setter uses edit with its default, which applies the change
     * asynchronously.
     */
    var installationToken: String
        get() = prefs.getString(KEY_INSTALLATION_TOKEN, null).orEmpty()
        set(value) = prefs.edit { putString(KEY_INSTALLATION_TOKEN, value) }

    var legacyAuthToken: String
        get() = prefs.getString(KEY_LEGACY_AUTH_TOKEN, null).orEmpty()
        set(value) = prefs.edit { putString(KEY_LEGACY_AUTH_TOKEN, value) }

    /**
     * Removes every key in this file, so both tokens read as "" afterwards.
     */
    fun clear() = prefs.edit { clear() }

    private companion object {
        const val KEY_INSTALLATION_TOKEN = "installation_token"
        const val KEY_LEGACY_AUTH_TOKEN = "legacy_auth_token"
    }
}
