/*
 * Builds the action event for choosing a search without a return date.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class SearchFormWithoutReturnDateClick(product: String, returnDate: String) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "main_without_return_date_click"
) {

    init {
        // returnDate is a String here, unlike the Long dates of other search form events, and is
        // sent unchanged together with the product.
        addParametersMapDeprecated(
            mapOf(
                "product" to product,
                "return_date" to returnDate
            )
        )
    }
}
