/*
 * Bridge between the assistant's web page and the app's cookie store. The page hands its cookies
 * over as a JSON object of names to values through the JavaScript interface; they are kept in
 * the app's preferences and set again whenever a web screen opens.
 */
package ru.torbetra.web.data

import android.content.Context
import android.webkit.JavascriptInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class AssistantCookiesHandler @Inject constructor(
    appContext: Context,
    private val json: Json,
    private val coroutineScope: CoroutineScope,
) {

    private val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Called by the page; a value that is not a JSON object of strings is logged and dropped.
     */
    @JavascriptInterface
    fun saveCookies(cookiesJson: String) {
        coroutineScope.launch(Dispatchers.IO) {
            runCatching { json.decodeFromString<Map<String, String>>(cookiesJson) }
                .onSuccess { prefs.edit().putString(KEY_COOKIES, json.encodeToString(it)).apply() }
                .onFailure { Timber.e(it) }
        }
    }

    suspend fun getCookies(): Map<String, String> = withContext(Dispatchers.IO) {
        prefs.getString(KEY_COOKIES, null)
            ?.let { runCatching { json.decodeFromString<Map<String, String>>(it) }.getOrNull() }
            .orEmpty()
    }

    private companion object {
        const val PREFS_NAME = "assistant_cookies"
        const val KEY_COOKIES = "cookies"
    }
}
