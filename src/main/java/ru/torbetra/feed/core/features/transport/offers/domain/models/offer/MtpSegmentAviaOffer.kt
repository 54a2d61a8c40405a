/*
 * Wraps an air-travel offer as one segment of a journey and adds a purchase flag. Seat and baggage
 * data are forwarded from the wrapped offer's cheapest sellable variants.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant

data class MtpSegmentAviaOffer(
    override val origin: AviaOffer,
    override val hasBought: Boolean
) : MtpSegmentOffer<AviaOffer, AviaRoute, AviaOfferVariant>(origin, hasBought) {
    /**
     * Returns a new instance, so the owning journey swaps it in without mutation.
     */
    override fun changeBoughtStatus(hasBought: Boolean): MtpSegmentOffer<AviaOffer, AviaRoute, AviaOfferVariant> {
        return copy(hasBought = hasBought)
    }

    override val seatsCount: Int
        get() = origin.cheapestSellableVariant.seatsCount

    val cheapestSellableVariantWithBaggage: AviaOfferVariant?
        get() = origin.cheapestSellableVariantWithBaggage
}
