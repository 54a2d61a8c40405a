package ru.torbetra.commontools.api.locale

import java.util.Locale

/**
 * Compares the full toString exactly, so "ru_UA" is not counted as Russian.
 */
fun Locale.isRussian(): Boolean = toString() == LanguageHelper.RU || toString() == LanguageHelper.RU_RU
