/*
 * Base for trip segments: each wraps one sellable offer with a bought flag and reads id, rating,
 * cheapest variant and forward route from it, while subclasses supply the seat count and a copy
 * with a new flag.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating

sealed class MtpSegmentOffer<
    OriginOffer : SellableTransportOffer<Route, *, OfferVariant, *>,
    Route : TransportRoute<*>,
    OfferVariant : SellableTransportOfferVariant,
    >(
    open val origin: OriginOffer,
    open val hasBought: Boolean,
) {
    /**
     * Only the forward route is read; any other route of the offer is ignored here.
     */
    val route: Route
        get() = origin.routes.forward

    abstract fun changeBoughtStatus(hasBought: Boolean): MtpSegmentOffer<OriginOffer, Route, OfferVariant>

    val id: String
        get() = origin.id

    val rating: FeedbackRating?
        get() = origin.rating

    abstract val seatsCount: Int

    val cheapestSellableVariant: OfferVariant
        get() = origin.cheapestSellableVariant
}
