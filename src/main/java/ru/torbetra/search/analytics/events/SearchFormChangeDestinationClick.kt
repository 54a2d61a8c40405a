/*
 * Builds the analytics action event sent when the route direction is changed on the search form.
 * It is tagged with the given product and the main page.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.Page

/**
 * Нажатие на кнопку смены направления маршрута
 */
class SearchFormChangeDestinationClick(
    product: String
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "search_form_change_destination_click"
) {

    init {
        // mapOf sets both keys at once, and the product string is passed through unchanged.
        addParametersMapDeprecated(
            mapOf(
                "product" to product,
                "page" to Page.MAIN.analyticsValue
            )
        )
    }
}
