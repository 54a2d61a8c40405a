/*
 * Narrows train offers to the variants whose car type is in the chosen set, and returns null when
 * nothing survives. The generic value-set base class holds the chosen, available and excluded
 * sets, and receives a constructor reference for building new instances.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsValuesSetFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class TrainCarTypesFilter(
    chosenValues: Set<Voyage.TrainTrip.Car.CarType> = emptySet(),
    availableValues: Set<Voyage.TrainTrip.Car.CarType> = emptySet(),
    excludedValues: Set<Voyage.TrainTrip.Car.CarType> = emptySet(),
) : AbsValuesSetFilter<Voyage.TrainTrip.Car.CarType, TrainOffer<*>, TrainCarTypesFilter>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    selfCreator = ::TrainCarTypesFilter,
    filterName = "CarTypes"
), TrainFilter {

    /**
     * Builds a filter in which one car type is both the only available value and the only chosen
     * value.
     */
    constructor(carType: Voyage.TrainTrip.Car.CarType) : this(
        chosenValues = setOf(carType),
        availableValues = setOf(carType)
    )

    override fun filter(offer: TrainOffer<*>): TrainOffer<*>? {
        // An unapplied filter passes every offer through unchanged, including non-direct ones.
        if (!isApplied) return offer
        // Example: with chosen {A}, variants of types A and B give a copy that keeps only the A
        // variant. With chosen {B}, only-A variants reach the early return and give null. Other
        // variant kinds never match.
        return when {
            // Once the filter is applied, a non-direct offer is rejected before its variants are
            // examined.
            !offer.isDirect() -> null
            else -> (offer as? AnyTrainOffer)?.copy(
                variants = offer.variants
                    .asSequence()
                    .filter { variant ->
                        when (variant) {
                            is TrainOfferVariant.SingleTrain -> chosenValues.contains(variant.carType)
                            is TrainOfferVariant.SingleTrainHope -> chosenValues.contains(variant.carType)
                            is TrainOfferVariant.SingleTrainUnsellable -> chosenValues.contains(variant.carType)
                            else -> false
                        }
                    }.toNonEmptyListOrNull() ?: return null
            )
        }
    }

    companion object {
        val EMPTY = TrainCarTypesFilter()
    }
}
