/*
 * Builds the special event, not an action event, sent the first time the search form is shown. It
 * describes the whole prefilled search: product, route, dates, route type and passenger breakdown.
 * Required arguments always produce keys, while nullable ones are written only when non-null, so
 * at least five keys are sent.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.analytics.api.event.param.RouteType
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.SearchId

/**
 * Первый показ формы поиска
 */
class SearchFormFirstShown(
    searchId: SearchId? = null,
    product: String,
    departureGeoId: String? = null,
    arrivalGeoId: String? = null,
    departureDate: Long? = null,
    returnDate: Long? = null,
    routerType: RouteType,
    passengersCount: Int,
    adultCount: Int,
    childCount: Int? = null,
    infantCount: Int? = null,
    childAge: List<Int>? = null
) : BaseUserWayEvent(
    eventType = EventType.SPECIAL,
    eventName = "search_form_first_shown"
) {
    init {
        addParametersMapDeprecated(
            buildMap {
                put("page" to Page.MAIN.analyticsValue)
                searchId?.let { put("search_id" to it.nonEmptyValue) }
                put("product" to product)
                departureGeoId?.let { put("departure_geo_id" to it) }
                arrivalGeoId?.let { put("arrival_geo_id" to it) }
                departureDate?.let { put("departure_date" to it) }
                returnDate?.let { put("return_date" to it) }
                // routerType is converted through its analyticsValue, as page is, instead of being
                // sent as the enum itself.
                put("route_type" to routerType.analyticsValue)
                // passenger_count is taken as passed and is not derived from the adult, child and
                // infant counts, and nothing here checks it against them.
                put("passenger_count" to passengersCount)
                put("adult_count" to adultCount)
                childCount?.let { put("child_count" to it) }
                infantCount?.let { put("infant_count" to it) }
                // child_age is added as the list itself when given.
                childAge?.let { put("child_age" to it) }
            }
        )
    }
}
