/*
 * Models one priced air fare choice with an exact price, seat count, fare name, refund and change
 * flags, and optional baggage and booking data. It is typed so it fits wherever a sellable
 * transport variant is expected.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class AviaOfferVariant(
    override val id: String,
    val uuid: String?,
    val offerHash: String,
    override val price: Price.Present.Exact,
    val seatsCount: Int,
    val fareName: String,
    val baggage: AviaBaggage?,
    val cabinBaggage: AviaBaggage?,
    val isRefundable: Boolean,
    val isChangeable: Boolean,
    val bookingInfo: BookingInfo?,
    val segmentId: String?,
) :
    TransportOfferVariant<Price.Present.Exact>,
    SellableTransportOfferVariant {

    /**
     * True only when checked baggage is set; cabinBaggage is not counted here.
     */
    val hasBaggage: Boolean get() = baggage != null

    /**
     * Worked out on each read: false whenever bookingInfo is null.
     */
    val canBook: Boolean get() = bookingInfo != null
}
