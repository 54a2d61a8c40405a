package ru.torbetra.foundation.formatters

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import ru.torbetra.foundation.solution.provider.LocaleProvider

/** A day with the first three letters of its month, e.g. "12 янв" */
class ThreeLetterMonthDateFormatter(
    private val localeProvider: LocaleProvider,
) {

    /** With [needAddYear] the year follows: "12 янв 2025"; with [isCapitalized] the month is "Янв" */
    fun format(date: TemporalAccessor, needAddYear: Boolean = false, isCapitalized: Boolean = false): String {
        val locale = localeProvider.locale
        val day = DateTimeFormatter.ofPattern("d", locale).format(date)
        val month = DateTimeFormatter.ofPattern("LLLL", locale).format(date).take(MONTH_LETTERS)
            .let { if (isCapitalized) it.replaceFirstChar { char -> char.titlecase(locale) } else it }
        val year = if (needAddYear) " " + DateTimeFormatter.ofPattern("yyyy", locale).format(date) else ""
        return "$day $month$year"
    }

    private companion object {
        const val MONTH_LETTERS = 3
    }
}
