/*
 * Builds the action event for closing the city suggestion list with its cross button.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.Page

/**
 * Клик по крестику для закрытия саджеста названия города
 */
class SearchFormCloseCitySuggestClick(
    product: String
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "search_form_close_city_suggest_click"
) {
    init {
        addParametersMapDeprecated(
            buildMap {
                put("page", Page.MAIN.analyticsValue)
                put("product", product)
                // The fixed element_state "cross" sets this event apart, while
                // SearchFormCitySuggestShown sends the same key with "click".
                put("element_state", "cross")
            }
        )
    }
}
