/*
 * Turns calendar screen actions into user-way analytics calls. It picks the event parameters from
 * CalendarConfig, such as the departure or return block and the fixed main page, then hands off to
 * CalendarUserWayAnalytics to send them.
 */
package ru.torbetra.calendar.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.Block
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.calendar.analytics.userway.CalendarUserWayAnalytics
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.model.CalendarItem
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

/**
 * Thin adapter that calendar code calls; all event names and parameter encoding live in
 * CalendarUserWayAnalytics.
 */
internal class CalendarAnalytics @Inject constructor(
    private val calendarUserWayAnalytics: CalendarUserWayAnalytics,
) {

    /**
     * Passed through unchanged; the date key and price fields are chosen in
     * CalendarUserWayAnalytics.
     */
    fun sendSelectDateClickEvent(
        day: CalendarItem.Day,
        calendarConfig: CalendarConfig,
        pricesCalendar: PricesCalendar,
    ) = calendarUserWayAnalytics.sendSelectDateClickEvent(day, calendarConfig, pricesCalendar)

    /**
     * Only the map's keys, the top-level filters, are reported; the alternative filters in each
     * value list are dropped.
     */
    fun sendShortcutsShownEvent(
        calendarConfig: CalendarConfig,
        filters: Map<PricesCalendarFilter, List<PricesCalendarFilter>>,
    ) = calendarUserWayAnalytics.sendFiltersShownEvent(
        product = calendarConfig.product,
        block = when (calendarConfig.direction) {
            // A forward (outbound) calendar is reported under the departure block and a backward
            // one under the return block.
            CalendarConfig.Direction.FORWARD -> Block.DEPARTURE
            CalendarConfig.Direction.BACKWARD -> Block.RETURN
        },
        filters = filters.map { it.key },
    )

    /**
     * The page is always reported as MAIN, whichever calendar direction is open.
     */
    fun sendFilterClickEvent(
        selectedFilter: PricesCalendarFilter,
        calendarConfig: CalendarConfig,
        isShortcutActivated: Boolean,
    ) = calendarUserWayAnalytics.sendFilterClickEvent(
        selectedFilter = selectedFilter,
        product = calendarConfig.product,
        page = Page.MAIN,
        isShortcutActivated = isShortcutActivated
    )
}
