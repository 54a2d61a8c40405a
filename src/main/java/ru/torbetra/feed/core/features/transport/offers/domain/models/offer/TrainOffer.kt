package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties.TrainOfferProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant

/**
 * [TransportOffer] for [Segment.Train] segments.
 *
 * @param OfferVariant A specific offer variant.
 */
sealed interface TrainOffer<OfferVariant : TrainOfferVariant<*>> :
    TransportOffer<TrainRoute, Segment.Train, OfferVariant, TransportCarrier.Train>,
    TrainOfferProperties<OfferVariant> {

    /**
     * Converts the offer to [SellableTrainOffer].
     */
    override fun asSellable(): SellableTrainOffer?
}
