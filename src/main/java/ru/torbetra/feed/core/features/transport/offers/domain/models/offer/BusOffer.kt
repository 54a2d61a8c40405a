/*
 * Wraps bus variants, routes and warnings as an offer that is always sellable. Derived values are
 * computed once on first read through lazy and then cached, which holds because every constructor
 * field is val. The lounge flag reads cheapestSellableVariant, so the two stay consistent.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties.BusOfferProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.rules.OfferRatingCalculator
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class BusOffer(
    override val id: String,
    override val variants: NonEmptyList<BusOfferVariant>,
    override val routes: Routes<BusRoute>,
    override val warnings: List<Warning>,
) : AbsTransportOffer<BusRoute,
    Segment.Bus,
    BusOfferVariant,
    TransportCarrier.Bus>(),
    SellableTransportOffer<BusRoute, Segment.Bus, BusOfferVariant, TransportCarrier.Bus>,
    BusOfferProperties {

    /**
     * Variants is non-empty, so minBy always finds one; with every variant treated as sellable
     * this equals cheapestVariant, and ties keep the earliest variant.
     */
    override val cheapestSellableVariant: BusOfferVariant by lazy {
        variants.minBy { it.price.amount }
    }

    override val cheapestVariant: BusOfferVariant by lazy { variants.minBy { it.price.amount } }

    override val rating: FeedbackRating? by lazy { OfferRatingCalculator.calculate(this) }

    override val isETicketAvailable: Boolean by lazy {
        // Only bus segments are checked, and a route without any passes; one bus segment lacking
        // e-tickets on any route makes this false.
        routes.all { route ->
            route.segments.filterIsInstance<Segment.Bus>()
                .all { bus -> bus.voyage.isETicketAvailable }
        }
    }

    // A business-class offer counts as lounge only when it is run by the named carrier.
    override val isLounge: Boolean by lazy {
        cheapestSellableVariant.serviceClass == SegmentConditions.Bus.ServiceClass.BUSINESS &&
            carriers
                .any { it.name == LUX_EXPRESS }
    }

    /**
     * asSellable returns this same instance.
     */
    override val isSellable get() = true
    override fun asSellable(): BusOffer =
        this
}

private const val LUX_EXPRESS = "Lux Express"
