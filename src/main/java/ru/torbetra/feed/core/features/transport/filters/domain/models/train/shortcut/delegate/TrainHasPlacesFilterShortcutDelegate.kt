/*
 * Builds a train-filter shortcut that pins the has-places filter to one Boolean value. Apply
 * writes that value, clear drops the filter's applied values, and availability follows the
 * filter's isSupported flag; type comparison is left wholly to the caller's lambda.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters

public fun trainHasPlacesFilterShortcutDelegate(
    hasPlaces: Boolean,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<TrainFilters> {
    return object : BaseTransportFilterShortcut<TrainFilters> {

        override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

        override fun apply(filters: TrainFilters): TrainFilters = filters.update(
            filters.hasPlaces.setSelectedValue(selectedValue = hasPlaces)
        )

        override fun clear(filters: TrainFilters): TrainFilters = filters.update(
            filters.hasPlaces.clearAppliedValues()
        )

        override fun isApplied(filters: TrainFilters): Boolean {
            // Both parts are required: a shortcut built with true reads as not applied while the
            // filter is applied with false, and no shortcut reads as applied while the filter
            // itself is not applied.
            return filters.hasPlaces.isApplied && filters.hasPlaces.selectedValue == hasPlaces
        }

        override fun canBeApplied(filters: TrainFilters): Boolean {
            return filters.hasPlaces.isSupported
        }
    }
}
