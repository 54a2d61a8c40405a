/*
 * Base for train shortcuts bound to one seat group. Each operation reads or rewrites only the
 * seatTypes filter, and the writes go through copy, so the other filters in TrainFilters stay as
 * they were. Subclasses still have to supply isSameType, which is not implemented here.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainSeatTypesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatsGroupFilterValue

public abstract class TrainSeatsGroupFilterShortcutDelegate(
    private val group: TrainSeatsGroupFilterValue,
) : BaseTransportFilterShortcut<TrainFilters> {

    override fun apply(filters: TrainFilters): TrainFilters = filters.copy(
        seatTypes = filters.seatTypes.chooseGroup(group = group)
    )

    override fun clear(filters: TrainFilters): TrainFilters = filters.copy(
        seatTypes = filters.seatTypes.removeGroup(group = group)
    )

    override fun isApplied(filters: TrainFilters): Boolean = filters.seatTypes.isGroupApplied(group = group)

    override fun canBeApplied(filters: TrainFilters): Boolean = canBeApplied(
        filter = filters.seatTypes,
        group = group,
    )

    public companion object {
        // Static so callers can check whether a group is supported before any delegate exists; the
        // instance canBeApplied routes through here, so both paths give the same answer.
        public fun canBeApplied(filter: TrainSeatTypesFilter, group: TrainSeatsGroupFilterValue): Boolean {
            return filter.isGroupSupported(group = group)
        }
    }
}
