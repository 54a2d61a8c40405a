package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant

/**
 * Specialized [TransportOffer] that can be sold.
 *
 * @param Route TransportRoute.
 * @param Segment Transport [Segment].
 * @param OfferVariant Specific offer variant.
 * @param Carrier TransportCarrier.
 */
sealed interface SellableTransportOffer<
    Route : TransportRoute<Segment>,
    Segment : ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment<*, *, *, *, Carrier>,
    OfferVariant : SellableTransportOfferVariant,
    Carrier : TransportCarrier>
    : TransportOffer<Route, Segment, OfferVariant, Carrier> {

    /**
     * The cheapest [SellableTransportOfferVariant].
     */
    override val cheapestSellableVariant: OfferVariant

    /**
     * The cheapest [TransportOfferVariant].
     */
    override val cheapestVariant: OfferVariant

    /**
     * Returns the offer as a [SellableTransportOffer].
     *
     * @return The offer as a [SellableTransportOffer].
     */
    override fun asSellable(): SellableTransportOffer<*, *, *, *>
}
