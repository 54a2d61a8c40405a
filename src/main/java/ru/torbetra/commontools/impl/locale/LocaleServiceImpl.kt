/*
 * Resolves the app locale. A saved choice wins over the system locale, and a locale whose language
 * isn't listed falls back to the default.
 */
package ru.torbetra.commontools.impl.locale

import java.util.Locale
import javax.inject.Inject
import ru.torbetra.commontools.api.locale.LocaleService

class LocaleServiceImpl @Inject constructor(
    private val localeRepository: LocaleRepository,
) : LocaleService {

    private val languageList = listOf("ru", "ru_RU", "en", "en_US")

    override fun getLocale(): Locale {
        val locale = localeRepository.getLocale() ?: localeRepository.getSystemLocale()

        // Compares only the language code, e.g. an en_GB locale passes as "en" while a "de" locale
        // yields the default.
        return if (languageList.contains(locale.language)) locale else localeRepository.getDefaultLocale()
    }

    override fun setLocale(locale: Locale) {
        localeRepository.putLocale(locale)
    }

    override fun getSystemLocale(): Locale = localeRepository.getSystemLocale()
}
