/*
 * Produces the avia route-time composite filter by passing the non-empty offer list to the
 * receiver's routeTimeFilterInitializer, which returns the composite directly without an avia
 * creator.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun AviaFiltersInitializerImpl.initializeAviaRouteTimeCompositeFilter(
    offers: NonEmptyList<AviaOffer>
): AviaRouteTimeCompositeFilter {
    return routeTimeFilterInitializer.initialize(offers)
}
