/*
 * Describes a train offer's properties over the shared transport ones. The variant type stays
 * generic over any TrainOfferVariant, so implementations can narrow it. Every flag and set here is
 * abstract, so all of them are computed in implementations.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant

interface TrainOfferProperties<OfferVariant : TrainOfferVariant<*>> :
    TransportOfferProperties<
            TrainRoute,
            Segment.Train,
            OfferVariant,
            TransportCarrier.Train
            > {
    val isTransit: Boolean
    // Typed as SingleTrain whatever OfferVariant is, so it stays available when the offer's
    // variant type is broader.
    val singleTrainVariants: List<TrainOfferVariant.SingleTrain>
    val hasPremiumTrain: Boolean
    val hasTutuPremiumTrain: Boolean
    val hasDoubleDeckerTrain: Boolean
    val hasGenderCoupe: Boolean
    val isECheckInAvailable: Boolean
    // Sets, so each service or segment appears once however many variants share it.
    val uniqueTrainServices: Set<SegmentConditions.Train.Service>
    val uniqueTrainSegments: Set<Segment.Train>

    fun hasTrainType(trainType: Vehicle.Train.Type): Boolean
}
