/*
 * Builds the calendar_open_click action event for a tap on a date field. Unlike most search form
 * events, the page comes from the caller instead of being fixed to the main page.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.SearchId

/**
 * Клик по полю ввода даты
 */
class SearchFormDateClick(
    page: Page,
    searchId: SearchId? = null,
    product: String,
    departureDate: Long? = null,
    returnDate: Long? = null
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "calendar_open_click"
) {
    init {
        addParametersMapDeprecated(
            buildMap {
                put("page" to page.analyticsValue)
                // search_id is written whenever a searchId object is passed.
                searchId?.let { put("search_id" to it.nonEmptyValue) }
                put("product" to product)
                // block is always the fixed text "search_form" and cannot be set by the caller.
                put("block" to "search_form")
                // Dates are sent as the raw Long values given, and a null date leaves its key out,
                // e.g. returnDate null sends no return_date.
                departureDate?.let { put("departure_date" to it) }
                returnDate?.let { put("return_date" to it) }
            }
        )
    }
}
