/*
 * Produces the avia refundability filter by passing the non-empty offer list straight to the
 * receiver's refundabilityFilterInitializer. As a suspend extension, it must be called from a
 * coroutine.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRefundabilityFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun AviaFiltersInitializerImpl.initializeAviaRefundabilityFilter(
    offers: NonEmptyList<AviaOffer>
): AviaRefundabilityFilter {
    return refundabilityFilterInitializer.initialize(offers)
}
