/*
 * Builds the train next-departure-station-change filter by calling
 * nextDeparturePointChangeFilterInitializer with the offers and
 * NextDepartureStationChangeFilterFactory, which wraps the Boolean result into the filter. The
 * offer list is typed non-empty, so the initializer never sees an empty list.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainNextDepartureStationChangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun TrainFiltersInitializerImpl.initializeNextDepartureStationChangeFilter(
    offers: NonEmptyList<TrainOffer<*>>,
): TrainNextDepartureStationChangeFilter =
    nextDeparturePointChangeFilterInitializer.initialize(
        offers = offers,
        filterCreator = NextDepartureStationChangeFilterFactory,
    )
