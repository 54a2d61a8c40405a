/*
 * Keeps the changeable or non-changeable avia offer variants, as selected.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsOptionFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.OfferChangeabilityStatus
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Default arguments give no selected status and isSupported false, matching EMPTY; selfCreator
 * lets the base class build new instances of this type.
 */
class AviaChangeabilityFilter(
    status: OfferChangeabilityStatus? = null,
    hasNonEmptyPossibilities: Boolean = false,
) : AbsOptionFilter<OfferChangeabilityStatus, AviaOffer, AviaChangeabilityFilter>(
    initialSelectedValue = status,
    filterName = "Changeability",
    isSupported = hasNonEmptyPossibilities,
    selfCreator = ::AviaChangeabilityFilter,
), AviaFilter {

    /**
     * The local copy of selectedValue allows the smart cast after the null check; an unapplied
     * filter or no selection returns the offer unchanged.
     */
    override fun filter(offer: AviaOffer): AviaOffer? {
        val value = selectedValue
        if (!isApplied || value == null) return offer
        return offer.copy(variants = when (value) {
            OfferChangeabilityStatus.POSSIBLE -> offer.changeableVariants
            // IMPOSSIBLE keeps variants absent from changeableVariants. With 3 variants of which 2
            // are changeable, 1 remains. If all are changeable the list is empty,
            // toNonEmptyListOrNull gives null, and the offer is dropped.
            OfferChangeabilityStatus.IMPOSSIBLE -> offer.variants - offer.changeableVariants.toSet()
        }.toNonEmptyListOrNull() ?: return null)
    }

    /**
     * Fallback used by AviaFilters.fromSet when the set has no changeability filter.
     */
    companion object {
        val EMPTY = AviaChangeabilityFilter()
    }
}
