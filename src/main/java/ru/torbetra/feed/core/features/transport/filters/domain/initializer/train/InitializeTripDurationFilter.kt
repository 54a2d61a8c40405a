/*
 * Builds the train trip-duration filter by delegating to tripDurationFilterInitializer on
 * TrainFiltersInitializerImpl, passing the offers and TripDurationFilterFactory as the factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTripDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * The offer list is typed non-empty, so the initializer always gets at least one offer.
 */
internal suspend fun TrainFiltersInitializerImpl.initializeTripDurationFilter(
    offers: NonEmptyList<TrainOffer<*>>,
): TrainTripDurationFilter =
    tripDurationFilterInitializer.initialize(
        offers = offers,
        filterCreator = TripDurationFilterFactory,
    )
