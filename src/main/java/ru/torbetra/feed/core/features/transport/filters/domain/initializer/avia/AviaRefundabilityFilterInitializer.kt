/*
 * Computes only the refundability filter's availability flag from the offers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRefundabilityFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class AviaRefundabilityFilterInitializer @Inject constructor() : SingleAviaFilterInitializer {

    /**
     * The flag is true when some offer's refundableVariants count differs from its variants count.
     * For example, 2 variants with 1 refundable gives 1 != 2, which is true.
     */
    override fun initialize(offers: NonEmptyList<AviaOffer>): AviaRefundabilityFilter {
        return AviaRefundabilityFilter(
            hasNonEmptyPossibilities = offers.any { it.refundableVariants.size != it.variants.size },
        )
    }
}
