/*
 * Builds the composite train route-time filter by delegating to the injected
 * TransportCompositeRouteTimeFiltersMapInitializer and wrapping its result in
 * TrainRouteTimeCompositeFilter. The only train-specific part is the creator lambda, which tells
 * the shared initializer to produce TrainRouteTimeFilter instances.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeRouteTimeFiltersMapInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TrainRouteTimeFilterInitializer @Inject constructor(
    private val filtersMapInitializer: TransportCompositeRouteTimeFiltersMapInitializer,
): SingleTrainFilterInitializer<TrainRouteTimeCompositeFilter> {

    override fun initialize(offers: NonEmptyList<TrainOffer<*>>): TrainRouteTimeCompositeFilter {
        return TrainRouteTimeCompositeFilter(
            filtersMapInitializer.initialize(
                offers = offers,
                filterCreator = { segmentType, direction, availableRange ->
                    TrainRouteTimeFilter(
                        segmentType = segmentType,
                        routeDirection = direction,
                        availableRange = availableRange
                    )
                }
            )
        )
    }
}
