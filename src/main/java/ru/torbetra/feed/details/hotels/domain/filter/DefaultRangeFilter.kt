/*
 * Immutable range filter over Float values: it is active while the selected range differs from the
 * available one, and apply or clear return new copies.
 */
package ru.torbetra.feed.details.hotels.domain.filter

import androidx.compose.runtime.Immutable
import ru.torbetra.foundation.ext.contains

@Immutable
internal data class DefaultRangeFilter internal constructor(
    override val id: FilterId,
    override val name: String,
    override val availableRange: ClosedFloatingPointRange<Float>,
    override val selectedRange: ClosedFloatingPointRange<Float>
) : RangeFilter {

    /**
     * E.g. available 0..100 with selected 20..50 gives true.
     */
    override val isActivated: Boolean
        get() = availableRange != selectedRange

    /**
     * A parameter that is not a RangeFilter.Param never matches.
     */
    override fun matches(param: FilterParam): Boolean {
        return selectedRange.contains((param as? RangeFilter.Param)?.rangeValue ?: return false)
    }

    override fun apply(value: FilterValue): RangeFilter {
        // A value of another kind leaves the filter unchanged.
        val range = (value as? RangeFilter.Value)?.selectedRange ?: return this

        // Selected range must lie within the available one
        if (!availableRange.contains(range)) return this

        return copy(selectedRange = range)
    }

    /**
     * Returning this when inactive keeps the same instance instead of an equal copy.
     */
    override fun clear(): RangeFilter = if (isActivated) copy(selectedRange = availableRange) else this

}
