/*
 * Formats a passenger's date of birth in one of two ways. One gives a short-month date followed by
 * the year. The other gives day, full month name and year in the current locale, lowercased. Both
 * return null instead of throwing when formatting fails.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class PassengerDateOfBirthFormatter @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    private val localeProvider: LocaleProvider
) {

    /**
     * Adds the year after a space to the ThreeLetterMonthDateFormatter output. Any exception from
     * it gives null.
     */
    fun formatThreeLetterMonth(localDate: LocalDate): TextUiModel? {
        return runCatching {
            formatThreeLetterMonthDate(localDate) + " " + localDate.year
        }.getOrNull()?.let { PlainText(it) }
    }

    /**
     * Uses the SIMPLE_DATE pattern and lowercases the result in the provider's locale.
     */
    fun formatFullMonth(localDate: LocalDate): TextUiModel? = runCatching {
        DateTimeFormatter
            .ofPattern(OrderDateTimeFormat.SIMPLE_DATE.pattern)
            .withLocale(localeProvider.locale)
            .format(localDate)
            .lowercase(localeProvider.locale)
    }.getOrNull()?.let { PlainText(it) }

    private fun formatThreeLetterMonthDate(localDate: LocalDate): String {
        return threeLetterMonthDateFormatter.format(date = localDate, needAddYear = false)
    }

}
