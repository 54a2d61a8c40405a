/*
 * Builds the calendar bounds from today's date: the earliest date and a range of whole months to
 * request, running from the current month to twelve months ahead.
 */
package ru.torbetra.newcalendar.data.repo

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.newcalendar.domain.model.CalendarAllDatesRangeData
import ru.torbetra.newcalendar.domain.model.NonEmptyRange
import ru.torbetra.newcalendar.domain.repo.CalendarDatesRangeRepo
import ru.torbetra.newcalendar.extensions.atMonthEnd
import ru.torbetra.newcalendar.extensions.atMonthStart

class CalendarDatesRangeRepoImpl @Inject constructor(
    private val todayDateProvider: TodayDateProvider,
) : CalendarDatesRangeRepo {

    override suspend fun getAllDatesRangeData(): CalendarAllDatesRangeData {
        val today = todayDateProvider.get()
        // For a today in March, the range runs from March 1 to the last day of March next year.
        // Its start always precedes its end, which is what NonEmptyRange.unsafe relies on.
        val minDateRange: NonEmptyRange<LocalDate> = with(today) { val monthStart = atMonthStart(); NonEmptyRange.unsafe(monthStart.rangeTo(monthStart.plusMonths(MAX_DAYS_FORECAST).atMonthEnd())) }
        // minDate stays today while the range starts at the month's first day, so the range can
        // include days before minDate.
        return CalendarAllDatesRangeData(
            todayDate = today,
            allDatesRange = minDateRange,
        )
    }

    private companion object {
        /**
         * На сколько месяцев вперёд от начала текущего месяца доступен календарь
         */
        const val MAX_DAYS_FORECAST = 12L
    }

}
