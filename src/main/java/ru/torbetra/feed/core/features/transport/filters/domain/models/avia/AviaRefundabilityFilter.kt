/*
 * Keeps the refundable or non-refundable avia offer variants, as selected.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsOptionFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.OfferRefundabilityStatus
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Support comes only from hasNonEmptyPossibilities, and AbsOptionFilter counts the filter as
 * applied only when it is supported and holds a status, so without possibilities the filter never
 * narrows anything.
 */
class AviaRefundabilityFilter(
    status: OfferRefundabilityStatus? = null,
    hasNonEmptyPossibilities: Boolean = false,
) : AbsOptionFilter<OfferRefundabilityStatus, AviaOffer, AviaRefundabilityFilter>(
    initialSelectedValue = status,
    filterName = "Refundability",
    isSupported = hasNonEmptyPossibilities,
    selfCreator = ::AviaRefundabilityFilter,
), AviaFilter {

    override fun filter(offer: AviaOffer): AviaOffer? {
        // The status is read into a local so that the null check smart-casts it for the when
        // below.
        val value = selectedValue
        if (!isApplied || value == null) return offer
        // Narrows an offer's variants instead of keeping or dropping it whole. POSSIBLE keeps
        // refundableVariants and IMPOSSIBLE keeps the rest; an empty result drops the offer with
        // null. With variants A, B, C and only A refundable, POSSIBLE leaves [A] and IMPOSSIBLE
        // leaves [B, C].
        return offer.copy(variants = when (value) {
            OfferRefundabilityStatus.POSSIBLE -> offer.refundableVariants
            // The set difference removes every variant equal to any refundable one, so duplicates
            // of a refundable variant go too.
            OfferRefundabilityStatus.IMPOSSIBLE -> offer.variants - offer.refundableVariants.toSet()
        }.toNonEmptyListOrNull() ?: return null)
    }

    companion object {
        val EMPTY = AviaRefundabilityFilter()
    }
}
