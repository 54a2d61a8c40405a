/*
 * Turns a date range into the calendar's display tree: one month item per month in the full range,
 * each holding week rows, each holding day cells. build walks the months, buildWeeksOfMonthItems
 * walks the weeks of one month, and buildDaysOfTheWeekItems expands a week into its days. Days in
 * the month go to the date item builder, and days outside it become placeholders. Today's date,
 * the available range, prices, weekends and selection status are passed down every level
 * unchanged, so each day cell is built from the same inputs.
 */
package ru.torbetra.newcalendar.presentation.model.builder

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.NonEmptyRange
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.extensions.withDayOfWeek
import ru.torbetra.newcalendar.extensions.daysOfWeekIterable
import ru.torbetra.newcalendar.extensions.immutlableListBuilder
import ru.torbetra.newcalendar.extensions.monthsIterable
import ru.torbetra.newcalendar.extensions.weeksIterable
import ru.torbetra.newcalendar.presentation.model.formatter.CalendarMonthFormatther
import ru.torbetra.newcalendar.presentation.model.items.CalendarDatePlaceholder
import ru.torbetra.newcalendar.presentation.model.items.CalendarInWeekItem
import ru.torbetra.newcalendar.presentation.model.items.CalendarMonthItem
import ru.torbetra.newcalendar.presentation.model.items.CalendarWeekItem

@ScreenScope
class CalendarMonthItemsBuilder @Inject constructor(
    private val dateItemBuilder: CalendarDateItemBuilder,
    private val monthFormatther: CalendarMonthFormatther
) {

    /**
     * The full range decides which months appear, while the available range only reaches the date
     * cells. A null selectionPrices means no day gets a price.
     */
    fun build(
        todayDate: LocalDate,
        allDatesRange: NonEmptyRange<LocalDate>,
        availableDatesRange: NonEmptyRange<LocalDate>?,
        selectionPrices: Calendar.SelectionPrices?,
        weekends: Set<LocalDate>,
        dateSelectionStatus: CalendarDateSelectionStatus
    ): ImmutableList<CalendarMonthItem> {
        return allDatesRange.monthsIterable().mapTo(immutlableListBuilder<CalendarMonthItem>()) {
            val monthTextResId: TextUiModel = monthFormatther.format(it)
            // The year label is the bare number, so 2024 becomes "2024" with no locale formatting.
            val yearTextResId = PlainText(it.year.toString())
            val weekItems = buildWeeksOfMonthItems(
                currentMonth = it,
                todayDate = todayDate,
                availableDatesRange = availableDatesRange,
                prices = selectionPrices?.value,
                weekends = weekends,
                dateSelectionStatus = dateSelectionStatus
            )
            CalendarMonthItem(
                name = monthTextResId,
                yearName = yearTextResId,
                month = it,
                weeks = weekItems
            )
        }.build()
    }

    private fun buildWeeksOfMonthItems(
        currentMonth: YearMonth,
        todayDate: LocalDate,
        availableDatesRange: NonEmptyRange<LocalDate>?,
        prices: Map<LocalDate, Calendar.Price>?,
        weekends: Set<LocalDate>,
        dateSelectionStatus: CalendarDateSelectionStatus
    ): ImmutableList<CalendarWeekItem> {
        // Each week row is tagged with currentMonth, the month it is drawn under, rather than with
        // the months of its own days.
        return currentMonth.weeksIterable().mapTo(immutlableListBuilder<CalendarWeekItem>()) { date ->
            val dayItems = buildDaysOfTheWeekItems(
                weekDate = date,
                todayDate = todayDate,
                currentMonth = currentMonth,
                availableDatesRange = availableDatesRange,
                prices = prices,
                weekends = weekends,
                dateSelectionStatus = dateSelectionStatus
            )
            CalendarWeekItem(
                month = currentMonth,
                days = dayItems
            )
        }.build()
    }

    private fun buildDaysOfTheWeekItems(
        weekDate: LocalDate,
        todayDate: LocalDate,
        currentMonth: YearMonth,
        availableDatesRange: NonEmptyRange<LocalDate>?,
        prices: Map<LocalDate, Calendar.Price>?,
        weekends: Set<LocalDate>,
        dateSelectionStatus: CalendarDateSelectionStatus
    ): ImmutableList<CalendarInWeekItem> {
        // Each cell's date comes from moving weekDate to one of the week's days, so a row holds
        // one cell per weekday yielded by daysOfWeekIterable.
        return weekDate.daysOfWeekIterable().map(weekDate::withDayOfWeek)
            .mapTo(immutlableListBuilder<CalendarInWeekItem>()) {
                // Days outside the current month are shown as placeholders
                val isAvailable = it.month == currentMonth.month
                if (isAvailable) {
                    // The price is looked up by exact date, so a missing entry or a null map gives
                    // a null price. Weekend status is a plain set membership check.
                    dateItemBuilder.build(
                        date = it,
                        todayDate = todayDate,
                        availableDatesRange = availableDatesRange,
                        price = prices?.get(it),
                        isWeekend = it in weekends,
                        dateSelectionStatus = dateSelectionStatus
                    )
                } else {
                    // Placeholders carry currentMonth, not the month of their own date, so they
                    // stay tied to the month being drawn.
                    CalendarDatePlaceholder(
                        month = currentMonth,
                    )
                }
            }.build()
    }
}
