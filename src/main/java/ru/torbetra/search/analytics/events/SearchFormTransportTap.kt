/*
 * Builds the action event for a tap on a transport tab of the search form, recording the product,
 * the page, an optional search id and the given elementState.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.foundation.models.SearchId

/**
 * Нажатие на таб с выбором транспорта
 */
class SearchFormTransportTap(
    product: String,
    searchId: SearchId? = null,
    elementState: String
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "search_form_product_tab_click"
) {

    /**
     * Each key is added by its own call, so all of these calls must run for every key to be sent.
     */
    init {
        addParametersMapDeprecated(
            mapOf(
                "product" to product
            )
        )
        // page is the literal "main" here, not a Page value.
        addParametersMapDeprecated(
            mapOf(
                "page" to "main"
            )
        )
        // search_id is added only when a searchId is passed.
        searchId?.let {
            addParametersMapDeprecated(mapOf("search_id" to it.nonEmptyValue))
        }

        addParametersMapDeprecated(
            mapOf(
                "element_state" to elementState
            )
        )
    }
}
