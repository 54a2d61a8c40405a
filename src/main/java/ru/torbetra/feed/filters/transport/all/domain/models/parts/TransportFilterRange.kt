/*
 * A range slider of the filters screen over one values-range filter of the set. The chosen and
 * available ranges are the filter's own; withChosenRange gives the same part over a copy of the
 * filter with another chosen range, and apply writes that filter into the set. The hierarchy is
 * sealed: every range is a train, avia or bus one, and a price, duration or date-time one.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter

sealed interface TransportFilterRange<VALUE : Comparable<VALUE>, FILTERS, FILTER : ValuesRangeFilter<VALUE, *>> :
    TransportFilterPart<FILTERS, FILTER> {

    val chosenRange: ClosedRange<VALUE> get() = filter.chosenRange

    val availableRange: ClosedRange<VALUE> get() = filter.availableRange

    /** The same part over its filter with [chosenRange] chosen */
    fun withChosenRange(chosenRange: ClosedRange<VALUE>): TransportFilterRange<VALUE, FILTERS, FILTER>

    /** withChosenRange for a range whose value type the caller does not know (a slider change) */
    @Suppress("UNCHECKED_CAST")
    fun withAnyChosenRange(chosenRange: ClosedRange<*>): TransportFilterRange<VALUE, FILTERS, FILTER> =
        withChosenRange(chosenRange as ClosedRange<VALUE>)
}
