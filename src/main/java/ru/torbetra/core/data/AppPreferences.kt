/*
 * Forwards every SharedPreferences call to the private CONFIG_PREFS file, which is opened once at
 * construction.
 */
package ru.torbetra.core.data

import android.content.Context
import android.content.SharedPreferences

@Suppress("KDocMissingDocumentation")
class AppPreferences(private val context: Context) : SharedPreferences by context.getSharedPreferences(
      "CONFIG_PREFS",
      Context.MODE_PRIVATE
)
