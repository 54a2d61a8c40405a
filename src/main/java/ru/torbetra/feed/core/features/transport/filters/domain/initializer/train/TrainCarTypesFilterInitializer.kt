/*
 * Builds the train car-type filter from every variant of every offer. Car types from SingleTrain,
 * SingleTrainUnsellable and SingleTrainHope variants are gathered into a set, and the filter is
 * populated only when that set offers a real choice.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainCarTypesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TrainCarTypesFilterInitializer @Inject constructor() : SingleTrainFilterInitializer<TrainCarTypesFilter> {

    override fun initialize(offers: NonEmptyList<TrainOffer<*>>): TrainCarTypesFilter {
        val carTypes = offers.flatMap(TrainOffer<*>::variants).mapNotNull {
            // Variants of any other kind, such as MultiTrain, map to null, and mapNotNull drops
            // them.
            when (it) {
                is TrainOfferVariant.SingleTrain -> it.carType
                is TrainOfferVariant.SingleTrainUnsellable -> it.carType
                is TrainOfferVariant.SingleTrainHope -> it.carType
                else -> null
            }
        }.toSet()
        // Zero or one distinct car type yields TrainCarTypesFilter.EMPTY. For example, two
        // variants with different car types give a filter holding both, while any number of
        // variants sharing one car type give EMPTY.
        return if (carTypes.size > 1) {
            TrainCarTypesFilter(availableValues = carTypes)
        } else {
            TrainCarTypesFilter.EMPTY
        }
    }
}
