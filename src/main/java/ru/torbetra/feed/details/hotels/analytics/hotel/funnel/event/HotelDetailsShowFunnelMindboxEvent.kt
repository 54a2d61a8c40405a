/*
 * Builds the Mindbox funnel event for showing hotel details, nesting the product id under the
 * viewProduct, product and ids keys.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Each hotel needs a new instance, because the id is fixed into the parameter map at construction.
 */
class HotelDetailsShowFunnelMindboxEvent(
    hotelId: String
) : AbsFunnelEvent(
    name = "HotelsDetails.Show",
    params = mapOf(
        "viewProduct" to mapOf(
            "product" to mapOf(
                "ids" to mapOf(
                    // the product id is the hotel id prefixed with "10"
                    "tutu" to "10" + hotelId
                )
            )
        )
    ),
    funnelType = EventType.Funnel.Type.MINDBOX
)
