/*
 * Builds the avia transfer-duration filter for a batch of offers. It delegates to the receiver's
 * shared transferDurationFilterInitializer and supplies the avia-specific creator.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransferDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun AviaFiltersInitializerImpl.initializeAviaTransferDurationFilter(
    offers: NonEmptyList<AviaOffer>
): AviaTransferDurationFilter {
    // NonEmptyList guarantees that the initializer always receives at least one offer.
    return transferDurationFilterInitializer.initialize(offers, AviaTransferDurationFilterCreator)
}
