/*
 * Builds the train transfer-duration filter by passing the offers to
 * transferDurationFilterInitializer with TransferDurationFilterFactory, which wraps the Duration
 * range the initializer supplies into a TrainTransferDurationFilter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTransferDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun TrainFiltersInitializerImpl.initializeTransferDurationFilter(
    offers: NonEmptyList<TrainOffer<*>>,
): TrainTransferDurationFilter =
    transferDurationFilterInitializer.initialize(
        offers = offers,
        filterCreator = TransferDurationFilterFactory,
    )
