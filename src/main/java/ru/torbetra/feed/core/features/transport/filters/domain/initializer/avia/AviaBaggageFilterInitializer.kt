/*
 * Computes only the baggage filter's availability flag from the offers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaBaggageFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class AviaBaggageFilterInitializer @Inject constructor() : SingleAviaFilterInitializer {

    /**
     * The flag is true when some offer has more variants than variantsWithBaggage. For example, 3
     * variants with 2 carrying baggage gives 3 != 2, which is true.
     */
    override fun initialize(offers: NonEmptyList<AviaOffer>): AviaBaggageFilter {
        return AviaBaggageFilter(
            hasNonEmptyPossibilities = offers.any { it.variants.size != it.variantsWithBaggage.size },
        )
    }
}
