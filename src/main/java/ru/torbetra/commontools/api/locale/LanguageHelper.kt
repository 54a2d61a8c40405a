/*
 * Builds contexts configured for a locale and expands short language codes into full locale
 * strings.
 */
package ru.torbetra.commontools.api.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageHelper {
  const val RU = "ru"
  const val EN = "en"

  const val RU_RU = "ru_RU"
  const val EN_US = "en_US"

  fun onAttach(context: Context, locale: Locale): Context = setLanguage(context, locale)

  private fun setLanguage(context: Context, locale: Locale): Context = updateResources(context, locale)

  /**
   * Matching ignores case, so "EN" gives "en_US". Any other input, such as "de", is returned
   * unchanged.
   */
  fun getFullLocaleString(localeString: String): String = when (localeString.lowercase()) {
    EN -> EN_US
    RU -> RU_RU
    else -> localeString
  }

  private fun updateResources(context: Context, locale: Locale): Context {

    // setLocale is applied to a copy of the configuration taken from the current resources. A new
    // context is then created from that configuration and returned.
    val configuration = Configuration(context.resources.configuration).apply {
      setLocale(locale)
    }

    return context.createConfigurationContext(configuration)
  }
}
