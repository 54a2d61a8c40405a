/*
 * Builds the train-types filter from the train types of every route of every offer, sellable or
 * not. It returns EMPTY unless at least two distinct types occur.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTypesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
internal class TrainTypesFilterInitializer @Inject constructor() :
    SingleTrainFilterInitializer<TrainTypesFilter> {

    override fun initialize(offers: NonEmptyList<TrainOffer<*>>): TrainTypesFilter {
        // Types repeated across routes or offers count once; for example, types from two routes of
        // a single offer already give two entries.
        val trainTypes = offers.asSequence()
            .flatMap { offer -> offer.routes.flatMap { it.trainTypes } }
            .toSet()
            .takeIf { it.size > 1 }

        return if (trainTypes != null) {
            TrainTypesFilter(availableValues = trainTypes)
        } else {
            TrainTypesFilter.EMPTY
        }
    }
}
