/*
 * The avia quick option "without night transfers": it sets the transferWithNight filter to WITHOUT.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNightTransfersValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaWithNightTransferFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut

/**
 * Like the other quick options, its methods work on transferWithNight in the filters passed in
 * rather than on the stored filter.
 */
data class AviaWithoutNightTransfersFilterOption(
    override val filter: AviaWithNightTransferFilter,
) : AviaTransfersFilterOption<AviaWithNightTransferFilter> {

    /**
     * Takes the current transferWithNight from the filters, selects WITHOUT on it and writes it
     * back, so its other state is kept.
     */
    override fun apply(filters: AviaFilters): AviaFilters =
        filters.update(filters.transferWithNight.setSelectedValue(TransportFilterNightTransfersValue.WITHOUT))

    /**
     * Drops every applied value of transferWithNight, including ones other than WITHOUT.
     */
    override fun clear(filters: AviaFilters): AviaFilters = filters.update(filters.transferWithNight.clearAppliedValues())

    /**
     * Counts as on only when the filter is applied and WITHOUT is the selected value. Any other
     * applied value leaves this option off.
     */
    override fun isApplied(filters: AviaFilters): Boolean =
        filters.transferWithNight.isApplied && filters.transferWithNight.selectedValue == TransportFilterNightTransfersValue.WITHOUT

    /**
     * The option can be offered whenever the filter is supported, regardless of its current
     * selection.
     */
    override fun canBeApplied(filters: AviaFilters): Boolean = filters.transferWithNight.isSupported

    /**
     * Matches by class alone, so instances holding different filters still count as the same type.
     */
    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = other is AviaWithoutNightTransfersFilterOption
}
