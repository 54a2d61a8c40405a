/*
 * Builds the train night-transfer filter: the offers are handed to nightTransfersInitializer, and
 * NightTransferFilterFactory turns the Boolean the initializer yields into a
 * TrainNightTransferFilter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainNightTransferFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun TrainFiltersInitializerImpl.initializeNightTransferFilter(
    offers: NonEmptyList<TrainOffer<*>>,
): TrainNightTransferFilter =
    nightTransfersInitializer.initialize(
        offers = offers,
        filterCreator = NightTransferFilterFactory,
    )
