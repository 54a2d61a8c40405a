/*
 * Keeps, for the chosen car types, the train variants whose cars of that type have gender
 * compartments.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsValuesSetFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * All three car type sets default to empty, and the base receives the filter name GenderCarTypes.
 */
class TrainGenderCarTypeFilter(
    chosenValues: Set<Voyage.TrainTrip.Car.CarType> = emptySet(),
    availableValues: Set<Voyage.TrainTrip.Car.CarType> = emptySet(),
    excludedValues: Set<Voyage.TrainTrip.Car.CarType> = emptySet(),
) : AbsValuesSetFilter<Voyage.TrainTrip.Car.CarType, TrainOffer<*>, TrainGenderCarTypeFilter>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    selfCreator = ::TrainGenderCarTypeFilter,
    filterName = "GenderCarTypes",
), TrainFilter {

    /**
     * An unapplied filter passes the offer through unchanged.
     */
    override fun filter(offer: TrainOffer<*>): TrainOffer<*>? {
        if (!isApplied) return offer
        // Collects the cars of every voyage on this transport's segments, across all routes, into
        // one lazy sequence. The variant filter receives that sequence together with this filter,
        // so each variant check can look at cars from the whole offer.
        val variantFilter = TrainGenderCarTypeVariantFilter(
            allVoyageCarsSequence = offer.routes.asSequence()
                .flatMap { route -> route.thisTransportSegments }
                .flatMap { segment -> segment.voyage.cars },
            trainGenderCarTypeFilter = this,
        )
        // Two cases give null: an offer that is not an AnyTrainOffer, because the safe cast fails
        // before copy, and an offer with no surviving variant. Only SingleTrain variants can pass,
        // and since && short-circuits, other variants never reach variantFilter.
        return (offer as? AnyTrainOffer)?.copy(
            variants = offer.variants
                .filter { variant -> variant is TrainOfferVariant.SingleTrain && variantFilter(variant) }
                .toNonEmptyListOrNull() ?: return null
        )
    }

    companion object {
        /**
         * Instance with all three car type sets empty.
         */
        val EMPTY = TrainGenderCarTypeFilter()
    }
}
