/*
 * Computes only the changeability filter's availability flag from the offers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaChangeabilityFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class AviaChangeabilityFilterInitializer @Inject constructor() : SingleAviaFilterInitializer {

    /**
     * The flag is true when some offer's changeableVariants count differs from its variants count.
     * For example, 4 variants with 4 changeable gives false for that offer.
     */
    override fun initialize(offers: NonEmptyList<AviaOffer>): AviaChangeabilityFilter {
        return AviaChangeabilityFilter(
            hasNonEmptyPossibilities = offers.any { it.changeableVariants.size != it.variants.size },
        )
    }
}
