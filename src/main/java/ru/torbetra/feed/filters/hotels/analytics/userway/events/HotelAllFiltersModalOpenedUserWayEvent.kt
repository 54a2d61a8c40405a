/*
 * Builds the event sent when the modal with all filter groups opens. Besides the product, it
 * reports the filtered offers count, wrapped as an analytics parameter, and the list of available
 * filters taken from AvailableHotelFiltersUserWayParam.
 */
package ru.torbetra.feed.filters.hotels.analytics.userway.events

import ru.torbetra.feed.filters.hotels.analytics.userway.events.params.AvailableHotelFiltersUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class HotelAllFiltersModalOpenedUserWayEvent(
    filteredOffersCount: Int,
    product: ProductUserWayParam,
    filters: AvailableHotelFiltersUserWayParam
) : AbsUserWayEvent(
    name = "offers_modal_filter_open_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        product.paramValuePair,
        "offers_count" to filteredOffersCount.analyticsParam,
        "filters_list_available" to filters.paramValue
    )
)
