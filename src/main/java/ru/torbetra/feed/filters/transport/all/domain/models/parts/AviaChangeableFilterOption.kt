/*
 * Implements the changeable-ticket tariff shortcut by hand rather than through a delegate. Apply
 * and clear both go through modify, which returns a new AviaFilters whose changeability selection
 * is POSSIBLE or null, leaving the input unchanged. isApplied reads that same selection back, and
 * canBeApplied depends only on whether the changeability filter is supported.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaChangeabilityFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.OptionFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.OfferChangeabilityStatus

data class AviaChangeableFilterOption(override val filter: AviaChangeabilityFilter) :
    AviaTariffFilterOption<AviaChangeabilityFilter> {
    override fun apply(filters: AviaFilters): AviaFilters = modify(filters, true)

    override fun clear(filters: AviaFilters): AviaFilters = modify(filters, false)

    /**
     * Any selection other than POSSIBLE, including the null that clear leaves, reads as not
     * applied.
     */
    override fun isApplied(filters: AviaFilters): Boolean {
        return filters.changeability.selectedValue == OfferChangeabilityStatus.POSSIBLE
    }

    override fun canBeApplied(filters: AviaFilters): Boolean {
        return filters.changeability.isSupported
    }

    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean {
        return other is AviaChangeableFilterOption
    }

    /**
     * The interface copy returns the general OptionFilter type, so the result is cast back to
     * AviaChangeabilityFilter to fit the field of AviaFilters.
     */
    private fun modify(filters: AviaFilters, isApplied: Boolean): AviaFilters {
        // Copied through the OptionFilter interface, keeping its default for the rest
        val changeability: OptionFilter<OfferChangeabilityStatus, AviaOffer> = filters.changeability
        return filters.copy(
            changeability = changeability.copy(
                if (isApplied) {
                    OfferChangeabilityStatus.POSSIBLE
                } else {
                    null
                }
            ) as AviaChangeabilityFilter
        )
    }
}
