/*
 * Stores the user's chosen locale as Gson JSON in private shared preferences. It also supplies
 * fallbacks: the system's first configured locale, or a fixed Russian locale when that lookup
 * fails.
 */
package ru.torbetra.commontools.impl.locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleRepository @Inject constructor(
    private val gson: Gson,
    private val context: Context,
) {

    /**
     * Lazy, so the preferences are opened only on the first read or write, not at injection.
     */
    private val spf by lazy {
        context.getSharedPreferences(
            LOCALE_PREFS, Context.MODE_PRIVATE
        )
    }

    private val emergencyLocale by lazy { Locale("ru") }

    fun putLocale(locale: Locale) {
        spf.edit().putString(LOCALE_KEY, gson.toJson(locale)).apply()
    }

    /**
     * Returns null when nothing was saved, because Gson turns null JSON into null.
     */
    fun getLocale(): Locale? {
        val json = spf.getString(LOCALE_KEY, null)
        return gson.fromJson(json, Locale::class.java)
    }

    fun getDefaultLocale() = emergencyLocale

    fun getSystemLocale(): Locale {
        return try {
            Resources.getSystem().configuration.locales[0]
        } catch (e: Error) {
            e.printStackTrace()
            emergencyLocale
        }
    }

    companion object {

        private const val LOCALE_PREFS = "locale_pref"
        private const val LOCALE_KEY = "locale"
    }
}
