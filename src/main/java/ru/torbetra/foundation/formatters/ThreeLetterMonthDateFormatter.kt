package ru.torbetra.foundation.formatters

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import ru.torbetra.foundation.solution.provider.LocaleProvider

/** A day with the first three letters of its month, e.g. "12 янв" */
class ThreeLetterMonthDateFormatter(
    private val localeProvider: LocaleProvider,
) {

    /** With [needAddYear] the year follows: "12 янв 2025" */
    fun format(date: TemporalAccessor, needAddYear: Boolean): String {
        val locale = localeProvider.locale
        val day = DateTimeFormatter.ofPattern("d", locale).format(date)
        val month = DateTimeFormatter.ofPattern("LLLL", locale).format(date).take(MONTH_LETTERS)
        val year = if (needAddYear) " " + DateTimeFormatter.ofPattern("yyyy", locale).format(date) else ""
        return "$day $month$year"
    }

    private companion object {
        const val MONTH_LETTERS = 3
    }
}
