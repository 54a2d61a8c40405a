/*
 * Builds the special event recorded when the calendar shows an invalid date pair, sending both
 * dates as the raw Long values given.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

/**
 * Показ некорректности в календаре
 */
class SearchFormInvalidDateShow(
    departureDate: Long,
    returnDate: Long
) : BaseUserWayEvent(
    eventType = EventType.SPECIAL,
    eventName = "main_invalid_date_show"
) {

    init {
        // No page or product is attached, so only the two dates are sent.
        addParametersMapDeprecated(
            mapOf(
                "departure_date" to departureDate,
                "return_date" to returnDate
            )
        )
    }
}
