/*
 * Builds a MINDBOX funnel event for a feed being shown, choosing its name from the feed type and
 * nesting its payload under a single "viewProduct" key. The constructor calls three companion
 * helpers in order: customFields makes a flat string map, viewProduct wraps it together with the
 * product id, and eventName picks the name. Every custom field value is a string, so numbers and
 * booleans are turned into text before they are sent.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel.event

import ru.torbetra.feed.solution.analytics.feed.funnel.event.params.RouteTypeFunnelParam
import ru.torbetra.feed.solution.analytics.feed.funnel.event.params.TravelDatesFunnelParams
import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.EventType

internal class FeedOpeningFunnelMindboxEvent(
    feedType: FeedType,
    productId: String,
    fromCity: String,
    fromAirportId: String?,
    passengersCount: Int,
    dates: TravelDatesFunnelParams,
    tripType: RouteTypeFunnelParam,
    isEmpty: Boolean?,
) : AbsFunnelEvent(
    name = eventName(feedType),
    params = mapOf(
        "viewProduct" to viewProduct(
            productId,
            customFields(
                feedType,
                fromCity,
                passengersCount,
                tripType,
                dates,
                fromAirportId,
                isEmpty
            )
        )
    ),
    type = EventType.Funnel.Type.MINDBOX,
) {

    private companion object {
        /**
         * The exhaustive when gives every FeedType exactly one name, so adding a FeedType will not
         * compile until a name is chosen here.
         */
        fun eventName(
            feedType: FeedType,
        ) = when (feedType) {
            FeedType.AVIA -> "AviaOffers.Show"
            FeedType.TRAIN -> "TrainOffers.Show"
            FeedType.BUS -> "BusOffers.Show"
            FeedType.HOTELS -> "HotelsOffers.Show"
            FeedType.COMMON -> "AllOffers.Show"
        }

        fun customFields(
            feedType: FeedType,
            fromCity: String,
            passengersCount: Int,
            tripType: RouteTypeFunnelParam,
            dates: TravelDatesFunnelParams,
            fromAirportId: String?,
            isEmpty: Boolean?,
        ) = mutableMapOf<String, String>(
            "departureCity" to fromCity,
            "passengersCount" to passengersCount.toString(),
            "tripType" to tripType.paramValue
        ).apply {
            putAll(dates.getParamsMap())
            // A null airport id leaves the key out entirely rather than sending an empty value.
            fromAirportId?.let {
                put("fromAirportId", it)
            }
            // noTickets is written only for TRAIN feeds with a non-null isEmpty: TRAIN with true
            // gives "true", while AVIA with true adds nothing.
            isEmpty?.let {
                if (feedType == FeedType.TRAIN) {
                    put("noTickets", it.toString())
                }
            }
        }

        /**
         * Produces product.ids.tutu set to productId beside customerAction.customFields, so
         * productId "42" yields
         * {"product":{"ids":{"tutu":"42"}},"customerAction":{"customFields":{...}}}.
         */
        fun viewProduct(
            productId: String,
            customFields: Map<String, String>,
        ) = mapOf(
            "product" to mapOf(
                "ids" to mapOf(
                    "tutu" to productId
                )
            ),
            "customerAction" to mapOf(
                "customFields" to customFields
            )
        )
    }
}
