/*
 * The train quick option "without night transfers": it sets the nightTransfers filter to WITHOUT.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNightTransfersValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainNightTransferFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut

/**
 * Implements the shortcut calls itself, reading and writing the set's nightTransfers filter rather
 * than the held filter. As a TrainTransfersFilterOption it belongs to the sealed transfers group.
 */
data class TrainWithoutNightTransfersFilterOption(
    override val filter: TrainNightTransferFilter,
) : TrainTransfersFilterOption<TrainNightTransferFilter> {

    /**
     * Makes WITHOUT the selected value. Because the filter holds one selected value, this replaces
     * any other night transfers choice.
     */
    override fun apply(filters: TrainFilters): TrainFilters =
        filters.update(filters.nightTransfers.setSelectedValue(TransportFilterNightTransfersValue.WITHOUT))

    /**
     * Clears all applied values of the filter rather than one value, so any other selected value
     * goes too.
     */
    override fun clear(filters: TrainFilters): TrainFilters = filters.update(filters.nightTransfers.clearAppliedValues())

    /**
     * On only while the filter is applied and WITHOUT is its selected value. An applied filter
     * with another selected value leaves this option off.
     */
    override fun isApplied(filters: TrainFilters): Boolean =
        filters.nightTransfers.isApplied && filters.nightTransfers.selectedValue == TransportFilterNightTransfersValue.WITHOUT

    /**
     * Depends only on isSupported; whether WITHOUT is among the filter's values is not checked.
     */
    override fun canBeApplied(filters: TrainFilters): Boolean = filters.nightTransfers.isSupported

    /**
     * Any two such options match, whatever filter each one holds.
     */
    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = other is TrainWithoutNightTransfersFilterOption
}
