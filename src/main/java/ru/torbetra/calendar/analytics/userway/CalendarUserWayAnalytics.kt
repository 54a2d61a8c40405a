/*
 * Builds and sends three user-way events: date selected, shortcut filters shown, and filter
 * clicked. The date event uses the string-map send call; the other two use sendEvent with typed
 * AnalyticsParam values. Product names are lowercased enum names, and filters are encoded through
 * CalendarFilterAnalyticsUserWayParam.
 */
package ru.torbetra.calendar.analytics.userway

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.Block
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.calendar.presentation.model.CalendarItem
import ru.torbetra.foundation.feature.prices.calendar.analytics.param.CalendarFilterAnalyticsUserWayParam
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CalendarUserWayAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * A day without a price still sends an event: price is reported as "0" and low_price as
     * "false".
     */
    fun sendSelectDateClickEvent(
        day: CalendarItem.Day,
        calendarConfig: CalendarConfig,
        pricesCalendar: PricesCalendar,
    ) {
        // The map is mutable so that the apply block can add a date key that depends on direction.
        // The low_prices_count value is the number of entries in the whole prices calendar, not a
        // per-month count.
        analytics.send(
            event = "main_select_date_click",
            type = EventType.UserWay(EventType.UserWay.Type.ACTION),
            params = mutableMapOf(
                "product" to calendarConfig.product.name.lowercase(),
                "price" to (day.price?.amount ?: 0).toString(),
                "low_price" to (day.price?.isMinInMonth ?: false).toString(),
                "low_prices_count" to pricesCalendar.entries.size.toString(),
            ).apply {
                // The date is sent as epoch milliseconds of the Calendar that CalendarDay builds,
                // not as a formatted string.
                val dayInMillis = CalendarDay(day.year, day.month, day.number)
                    .toCalendar().timeInMillis
                // Exactly one of departure_date or return_date is added, never both, depending on
                // the calendar direction.
                when (calendarConfig.direction) {
                    CalendarConfig.Direction.FORWARD -> put("departure_date", "$dayInMillis")
                    CalendarConfig.Direction.BACKWARD -> put("return_date", "$dayInMillis")
                }
            },
        )
    }

    /**
     * The filters are joined in their list order with no spaces, so two filters encoding as x and
     * y give "[x,y]", and an empty list gives "[]".
     */
    fun sendFiltersShownEvent(
        product: CalendarConfig.Product,
        block: Block,
        filters: List<PricesCalendarFilter>,
    ) {
        analytics.sendEvent(
            eventName = "main_calendar_shortcut_show",
            eventType = EventType.UserWay(EventType.UserWay.Type.SPECIAL),
            params = mapOf(
                "product" to AnalyticsParam.String(product.name.lowercase()),
                "block" to AnalyticsParam.String(block.analyticsValue),
                "filters_list_available" to AnalyticsParam.String(
                    filters.joinToString(
                        prefix = "[", separator = ",", postfix = "]"
                    ) { CalendarFilterAnalyticsUserWayParam(it).analyticsValue }
                ),
            )
        )
    }

    /**
     * The activation flag is sent as the string "true" or "false".
     */
    fun sendFilterClickEvent(
        selectedFilter: PricesCalendarFilter,
        product: CalendarConfig.Product,
        page: Page,
        isShortcutActivated: Boolean,
    ) {
        analytics.sendEvent(
            eventName = "main_date_field_shortcut_change_click",
            eventType = EventType.UserWay(EventType.UserWay.Type.ACTION),
            params = mapOf(
                "product" to AnalyticsParam.String(product.name.lowercase()),
                "page" to AnalyticsParam.String(page.analyticsValue),
                "filter_field" to AnalyticsParam.String(CalendarFilterAnalyticsUserWayParam(selectedFilter).analyticsValue),
                "filter_field_alternative_is_selected" to AnalyticsParam.String(isShortcutActivated.toString()),
            ),
        )
    }
}
