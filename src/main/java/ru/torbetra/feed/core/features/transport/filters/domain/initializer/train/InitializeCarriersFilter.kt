/*
 * Builds the train carriers filter: the offers go to carriersFilterInitializer on
 * TrainFiltersInitializerImpl, and CarriersFilterFactory turns the carrier set the initializer
 * supplies into the filter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainCarriersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun TrainFiltersInitializerImpl.initializeCarriersFilter(
    offers: NonEmptyList<TrainOffer<*>>,
): TrainCarriersFilter =
    carriersFilterInitializer.initialize(
        offers = offers,
        filterCreator = CarriersFilterFactory,
    )
