/*
 * Reports the bus_seats page event. The whole search request goes to the base class as params, and
 * this class adds the tariff type plus the optional offer id and segment order.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class BusSeats(
    searchRequest: UserWaySearchRequest,
    tariffType: String
) : BaseUserWayEventWithGeoIds(
    eventName = "bus_seats",
    eventType = EventType.PAGE,
    searchRequest = searchRequest
) {
    init {
        // tariff_type is sent as a raw string, while the optional fields below use typed params.
        addParametersMapDeprecated(mapOf("tariff_type" to tariffType))

        // Skipped when the request has no offer id, so the key is absent rather than empty.
        searchRequest.mtpOfferId?.let {
            addParametersMap(
                mapOf(
                    "mtp_offer_id" to it.getAnalyticsParam()
                )
            )
        }

        // segment order is reported one-based
        searchRequest.segmentOrder?.let {
            // For example, order 0 is sent as 1; the key here is snake_case segment_order, unlike
            // segmentOrder in BusRouteDetailsErrorShown.
            addParametersMap(
                mapOf(
                    "segment_order" to (it + 1).getAnalyticsParam()
                )
            )
        }
    }
}
