/*
 * Produces the avia changeability filter by passing the non-empty offer list straight to the
 * receiver's changeabilityFilterInitializer. As a suspend extension, it must be called from a
 * coroutine.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaChangeabilityFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun AviaFiltersInitializerImpl.initializeAviaChangeabilityFilter(
    offers: NonEmptyList<AviaOffer>
): AviaChangeabilityFilter {
    return changeabilityFilterInitializer.initialize(offers)
}
