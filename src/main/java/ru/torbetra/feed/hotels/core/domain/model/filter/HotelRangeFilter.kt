/*
 * A hotel filter of a range, of money or of distance: its bounds, its step and the chosen part. It is
 * a filter and its own single unit at once. VALUE is the type of its bounds on the filters screen.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import java.util.Currency
import ru.torbetra.feed.solution.foundation.domain.models.Distance as DistanceValue

sealed interface HotelRangeFilter<VALUE : Comparable<VALUE>> : HotelFilter<VALUE>, HotelFilter.Unit {
    override val id: FilterId
    override val name: String
    val range: ClosedFloatingPointRange<Double>
    val selectedRange: ClosedFloatingPointRange<Double>?

    /** Whether the bounds can also be typed in. */
    val isInputSupported: Boolean

    val availableRange: ClosedRange<VALUE>
    val chosenRange: ClosedRange<VALUE>

    override val parentId: FilterId get() = id
    override val isApplied: Boolean get() = selectedRange != null && selectedRange != range

    /** This filter with the given part of its range chosen. */
    fun withChosenRange(chosen: ClosedRange<VALUE>): HotelRangeFilter<VALUE>

    data class Money(
        override val id: FilterId,
        override val name: String,
        override val range: ClosedFloatingPointRange<Double>,
        val step: Double,
        override val selectedRange: ClosedFloatingPointRange<Double>?,
        val currency: Currency? = null,
        override val isInputSupported: Boolean = false,
    ) : HotelRangeFilter<Double> {
        override val availableRange: ClosedRange<Double> get() = range
        override val chosenRange: ClosedRange<Double> get() = selectedRange ?: range

        override fun withChosenRange(chosen: ClosedRange<Double>): Money =
            copy(selectedRange = chosen.start..chosen.endInclusive)
    }

    /** Bounds in meters. */
    data class Distance(
        override val id: FilterId,
        override val name: String,
        override val range: ClosedFloatingPointRange<Double>,
        val stepMeters: Double,
        override val selectedRange: ClosedFloatingPointRange<Double>?,
        override val isInputSupported: Boolean = false,
    ) : HotelRangeFilter<DistanceValue> {
        val step: DistanceValue get() = DistanceValue(stepMeters.toInt())
        override val availableRange: ClosedRange<DistanceValue> get() = range.toDistances()
        override val chosenRange: ClosedRange<DistanceValue> get() = (selectedRange ?: range).toDistances()

        override fun withChosenRange(chosen: ClosedRange<DistanceValue>): Distance =
            copy(selectedRange = chosen.start.meters.toDouble()..chosen.endInclusive.meters.toDouble())

        private fun ClosedFloatingPointRange<Double>.toDistances(): ClosedRange<DistanceValue> =
            DistanceValue(start.toInt())..DistanceValue(endInclusive.toInt())
    }
}
