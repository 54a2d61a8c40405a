/*
 * Records the bus results page view. The superclass takes the search request. Init adds the price
 * as a string, then adds the offer id and the segment order as typed parameters only when the
 * request holds them.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Событие просмотра экрана результатов поиска автобусных билетов
 */
class BusDetails(
    searchRequest: UserWaySearchRequest,
    price: String,
) : BaseUserWayEventWithGeoIds(
    eventName = "bus_details",
    eventType = EventType.PAGE,
    searchRequest = searchRequest,
) {

    init {
        addParametersMapDeprecated(mapOf("price" to price))

        searchRequest.mtpOfferId?.let {
            addParametersMap(
                mapOf(
                    "mtp_offer_id" to it.getAnalyticsParam()
                )
            )
        }

        // The value is sent one higher than stored, so a segmentOrder of 0 is reported as 1.
        searchRequest.segmentOrder?.let {
            addParametersMap(
                mapOf(
                    "segment_order" to it.inc().getAnalyticsParam()
                )
            )
        }
    }
}
