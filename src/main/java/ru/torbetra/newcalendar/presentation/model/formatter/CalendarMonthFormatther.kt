/*
 * Produces the month-name label for a calendar header. Russian locales get fixed names from a
 * table, and other locales format the month with a full-name pattern in the current locale. The
 * result is wrapped as plain text.
 */
package ru.torbetra.newcalendar.presentation.model.formatter

import javax.inject.Inject

import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class CalendarMonthFormatther @Inject constructor(
    private val localeProvider: LocaleProvider,
) {

    /**
     * One formatter is built per instance. withLocale returns a new formatter, so the shared
     * pattern is never changed per call.
     */
    private val formatter = DateTimeFormatter.ofPattern("MMMM")

    fun format(yearMonth: YearMonth): TextUiModel {
        val locale = localeProvider.locale
        // The locale is read on every call, and Russian is matched by language code only, so every
        // Russian region uses this fixed table.
        val monthText = if (locale.language == "ru") {
            when (yearMonth.month) {
                Month.JANUARY -> "Январь"
                Month.FEBRUARY -> "Февраль"
                Month.MARCH -> "Март"
                Month.APRIL -> "Апрель"
                Month.MAY -> "Май"
                Month.JUNE -> "Июнь"
                Month.JULY -> "Июль"
                Month.AUGUST -> "Август"
                Month.SEPTEMBER -> "Сентябрь"
                Month.OCTOBER -> "Октябрь"
                Month.NOVEMBER -> "Ноябрь"
                Month.DECEMBER -> "Декабрь"
            }
        } else {
            // Other locales get the full month name from the pattern, so MARCH in an English
            // locale becomes "March".
            formatter.withLocale(locale).format(yearMonth.month)
        }
        return PlainText(monthText!!)
    }
}
