/*
 * Builds the action event recorded when the city suggestion list is shown, carrying the product
 * and how many suggestions the list holds.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.Page

/**
 * Событие показа саджеста
 */
class SearchFormCitySuggestShown(
    product: String,
    totalNumberOfSuggests: Int
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "search_form_city_suggest_shown"
) {

    init {
        addParametersMapDeprecated(
            buildMap {
                put("page", Page.MAIN.analyticsValue)
                put("product", product)
                put("total_number_of_suggests", totalNumberOfSuggests)
                // element_state is always the fixed text "click", since the constructor takes no
                // state argument.
                put("element_state", "click")
            }
        )
    }
}
