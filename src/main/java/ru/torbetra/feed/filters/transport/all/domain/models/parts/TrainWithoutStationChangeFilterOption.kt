/*
 * The train quick option "without station change": it sets the nextDepartureStationChange filter to WITHOUT_CHANGE.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNextDeparturePointChangeValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainNextDepartureStationChangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut

/**
 * Implements the shortcut calls itself on the set's nextDepartureStationChange filter and ignores
 * the held filter. It shares the sealed transfers group with the night transfers option.
 */
data class TrainWithoutStationChangeFilterOption(
    override val filter: TrainNextDepartureStationChangeFilter,
) : TrainTransfersFilterOption<TrainNextDepartureStationChangeFilter> {

    /**
     * Makes WITHOUT_CHANGE the single selected value, so a different earlier choice is replaced
     * rather than kept next to it.
     */
    override fun apply(filters: TrainFilters): TrainFilters =
        filters.update(filters.nextDepartureStationChange.setSelectedValue(TransportFilterNextDeparturePointChangeValue.WITHOUT_CHANGE))

    /**
     * Clears the whole filter's applied values, not just WITHOUT_CHANGE, so clearing this option
     * also drops any other station change choice.
     */
    override fun clear(filters: TrainFilters): TrainFilters = filters.update(filters.nextDepartureStationChange.clearAppliedValues())

    /**
     * For example, an applied filter whose selected value is anything other than WITHOUT_CHANGE
     * gives false here. A filter holding WITHOUT_CHANGE that is not applied also gives false.
     */
    override fun isApplied(filters: TrainFilters): Boolean =
        filters.nextDepartureStationChange.isApplied && filters.nextDepartureStationChange.selectedValue == TransportFilterNextDeparturePointChangeValue.WITHOUT_CHANGE

    /**
     * Offered whenever the filter is supported, with no check on which values it has.
     */
    override fun canBeApplied(filters: TrainFilters): Boolean = filters.nextDepartureStationChange.isSupported

    /**
     * Any two such options count as the same type, regardless of the filter each holds.
     */
    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = other is TrainWithoutStationChangeFilterOption
}
