/*
 * Holds one bus fare choice with an exact price, seat count, and the service set and class of its
 * segment, typed as a sellable transport variant.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class BusOfferVariant(
    override val id: String,
    override val price: Price.Present.Exact,
    val offerHash: String,
    val seatsCount: Int,
    val services: Set<SegmentConditions.Bus.Service>,
    val serviceClass: SegmentConditions.Bus.ServiceClass?,
    val segmentId: String?,
) :
    TransportOfferVariant<Price.Present.Exact>, SellableTransportOfferVariant
