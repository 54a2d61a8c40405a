/*
 * Builds the action event for a tap on the passengers control of the search form, recording
 * product, passenger count and service class on the main page.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.foundation.ext.collection.put

class SearchFormChangePassengersClick(
    product: String,
    passengerCount: Int,
    serviceClass: String
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "search_form_change_passengers_click"
) {

    init {
        addParametersMapDeprecated(
            buildMap {
                // This put takes a key-value pair and comes from the imported foundation
                // extension; the map holds both String and Int values.
                put("page" to Page.MAIN.analyticsValue)
                put("product" to product)
                put("passenger_count" to passengerCount)
                put("service_class" to serviceClass)
            }
        )
    }
}
