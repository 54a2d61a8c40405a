/*
 * Formats a date or time with one of the OrderDateTimeFormat patterns in the provider's locale,
 * and lowercases the result in that same locale.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.Temporal

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class OrderDateTimeFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * Any failure gives an empty string, for example when the Temporal lacks a field the pattern
     * needs.
     */
    fun format(dateTime: Temporal, format: OrderDateTimeFormat): String = runCatching {
        DateTimeFormatter
            .ofPattern(format.pattern)
            .withLocale(localeProvider.locale)
            .format(dateTime)
            .lowercase(localeProvider.locale)
    }.getOrNull() ?: ""

}
