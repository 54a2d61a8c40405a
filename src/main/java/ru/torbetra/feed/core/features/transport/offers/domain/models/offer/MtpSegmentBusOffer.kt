/*
 * Wraps a bus offer as one segment of a multi-part trip with a bought-or-not flag, and reads its
 * other values from the wrapped offer.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant

data class MtpSegmentBusOffer(
    override val origin: BusOffer,
    override val hasBought: Boolean,
) : MtpSegmentOffer<BusOffer, BusRoute, BusOfferVariant>(origin, hasBought) {

    override fun changeBoughtStatus(hasBought: Boolean): MtpSegmentOffer<BusOffer, BusRoute, BusOfferVariant> =
        copy(hasBought = hasBought)

    /**
     * Counts only the seats of the cheapest sellable variant, not of every variant.
     */
    override val seatsCount: Int
        get() = origin.cheapestSellableVariant.seatsCount

    val isETicketAvailable: Boolean
        get() = origin.isETicketAvailable
}
