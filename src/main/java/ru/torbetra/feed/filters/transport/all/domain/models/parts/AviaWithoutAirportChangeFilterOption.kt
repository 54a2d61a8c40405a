/*
 * The avia quick option "without airport change": it sets the nextDepartAirport filter to WITHOUT_CHANGE.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNextDeparturePointChangeValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaNextDepartureAirportChangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut

/**
 * apply, clear, isApplied and canBeApplied all read nextDepartAirport from the filters passed in,
 * not from the stored filter, which only lets this option expose the filter it belongs to.
 */
data class AviaWithoutAirportChangeFilterOption(
    override val filter: AviaNextDepartureAirportChangeFilter,
) : AviaTransfersFilterOption<AviaNextDepartureAirportChangeFilter> {

    /**
     * Starts from the nextDepartAirport already in the filters and sets WITHOUT_CHANGE on it, so
     * any other state of that filter carries over.
     */
    override fun apply(filters: AviaFilters): AviaFilters =
        filters.update(filters.nextDepartAirport.setSelectedValue(TransportFilterNextDeparturePointChangeValue.WITHOUT_CHANGE))

    /**
     * Clears every applied value of nextDepartAirport, whatever it is, not only WITHOUT_CHANGE.
     */
    override fun clear(filters: AviaFilters): AviaFilters = filters.update(filters.nextDepartAirport.clearAppliedValues())

    /**
     * Both checks are needed: an applied filter holding another selected value counts as not
     * applied for this option.
     */
    override fun isApplied(filters: AviaFilters): Boolean =
        filters.nextDepartAirport.isApplied && filters.nextDepartAirport.selectedValue == TransportFilterNextDeparturePointChangeValue.WITHOUT_CHANGE

    /**
     * Availability depends only on support, not on what is currently selected.
     */
    override fun canBeApplied(filters: AviaFilters): Boolean = filters.nextDepartAirport.isSupported

    /**
     * Matches by class alone, so two instances wrapping different filters still count as the same
     * type.
     */
    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = other is AviaWithoutAirportChangeFilterOption
}
