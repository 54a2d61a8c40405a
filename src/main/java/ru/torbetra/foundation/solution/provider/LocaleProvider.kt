package ru.torbetra.foundation.solution.provider

import java.util.Locale

/** The locale that the app's texts and formats use */
interface LocaleProvider {
    val locale: Locale
}
