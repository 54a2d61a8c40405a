/*
 * Keeps the avia offer variants with or without baggage, as selected.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsOptionFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * isSupported comes straight from hasNonEmptyPossibilities, so the defaults give a filter with no
 * selection that is not supported; that is what EMPTY holds.
 */
class AviaBaggageFilter(
    baggageStatus: AviaBaggage.Status? = null,
    hasNonEmptyPossibilities: Boolean = false,
) : AbsOptionFilter<AviaBaggage.Status, AviaOffer, AviaBaggageFilter>(
    initialSelectedValue = baggageStatus,
    filterName = "Baggage",
    isSupported = hasNonEmptyPossibilities,
    selfCreator = ::AviaBaggageFilter,
), AviaFilter {

    override fun filter(offer: AviaOffer): AviaOffer? {
        // Copied into a local so the null check below smart-casts it for the when.
        val value = selectedValue
        // An unapplied filter or no selection passes the offer through untouched.
        if (!isApplied || value == null) return offer
        // Replaces the variants with the matching baggage subset. If that subset is empty,
        // toNonEmptyListOrNull yields null and the elvis returns null from filter, dropping the
        // whole offer; for example, PRESENT on an offer with no variantsWithBaggage removes it.
        return offer.copy(variants = when (value) {
            AviaBaggage.Status.PRESENT -> offer.variantsWithBaggage
            AviaBaggage.Status.ABSENT -> offer.variantsWithoutBaggage
        }.toNonEmptyListOrNull() ?: return null)
    }

    /**
     * Default instance: no selection and not supported; AviaFilters.fromSet uses it when no
     * baggage filter is given.
     */
    companion object {
        val EMPTY = AviaBaggageFilter()
    }
}
