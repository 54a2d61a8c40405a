/*
 * Builds the seven weekday column headers in DayOfWeek order, Monday through Sunday. Each header
 * is a short localized name upper-cased in the current locale, and Saturday and Sunday are flagged
 * as weekend. The locale is read from LocaleProvider on every build, so a locale change is picked
 * up by the next call.
 */
package ru.torbetra.newcalendar.presentation.model.builder

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState

/**
 * Билдер списка дней недели
 */
@ScreenScope
class CalendarDaysOfTheWeekItemsListBuilder @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * Formatters are keyed by locale, so each locale's formatter is built once and reused across
     * builds. The concurrent map allows build to be called from several threads.
     */
    private val cachedFormatters = ConcurrentHashMap<Locale, DateTimeFormatter>()

    fun build(): ImmutableList<CalendarViewState.DayOfTheWeek> {
        val formatter = getFormatter(localeProvider.locale)
        return DayOfWeek.values().map { dayOfWeek ->
            CalendarViewState.DayOfTheWeek(
                name = PlainText(
                    formatter.format(dayOfWeek).uppercase(localeProvider.locale)
                ),
                isWeekend = dayOfWeek == DayOfWeek.SUNDAY || dayOfWeek == DayOfWeek.SATURDAY
            )
        }.toImmutableList()
    }

    /**
     * The formatter prints only the day-of-week field, in the short text style of the given
     * locale.
     */
    private fun getFormatter(locale: Locale): DateTimeFormatter =
        cachedFormatters.getOrPut(locale) {
            DateTimeFormatterBuilder()
                .appendText(ChronoField.DAY_OF_WEEK, TextStyle.SHORT)
                .toFormatter(locale)
        }
}
