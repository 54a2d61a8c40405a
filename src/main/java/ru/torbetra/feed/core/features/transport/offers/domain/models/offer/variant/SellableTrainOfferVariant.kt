/*
 * Narrows a train variant to one with an exact price that can be sold, and adds its segment,
 * gender coupe flag and unique services.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.solution.foundation.domain.models.Price

sealed interface SellableTrainOfferVariant :
    TrainOfferVariant<Price.Present.Exact>,
    SellableTransportOfferVariant {

    val segmentId: String?

    val hasGenderCoupe: Boolean

    val uniqueServices: Set<SegmentConditions.Train.Service>
}
