/*
 * Builds the seat-types filter for a batch of train offers from the seat type of every seat group
 * in single-train variants of sellable offers. Types are deduplicated, and the filter carries them
 * only when at least two distinct types appear.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainSeatTypesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
internal class TrainSeatTypesFilterInitializer @Inject constructor() :
    SingleTrainFilterInitializer<TrainSeatTypesFilter> {

    override fun initialize(offers: NonEmptyList<TrainOffer<*>>): TrainSeatTypesFilter {
        // Only sellable offers and SingleTrain variants are read; every seat group contributes
        // exactly one seatType before deduplication.
        val seatTypes = offers
            .asSequence()
            .mapNotNull { it.asSellable() }
            .flatMap { it.variants }
            .filterIsInstance<TrainOfferVariant.SingleTrain>()
            .flatMap { it.seatGroupInfos }
            .map { it.seatType }
            .toSet()
            .takeIf { it.size > 1 }

        // A null set covers zero or one distinct type, both mapped to EMPTY.
        return if (seatTypes != null) {
            TrainSeatTypesFilter(availableValues = seatTypes)
        } else {
            TrainSeatTypesFilter.EMPTY
        }
    }
}
