/*
 * Declares a filter over a float interval that holds both the range open for selection and the
 * currently selected range. `apply` takes the general `FilterValue` type, and `Value` is the
 * variant that carries an interval. `apply` and `clear` return a `RangeFilter`, so calls can be
 * chained. The top-level function with the interface's name builds a `DefaultRangeFilter`.
 */
package ru.torbetra.feed.details.hotels.domain.filter

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Range filter.
 */
interface RangeFilter : Filter {

    /**
     * Accepts any `FilterValue`, and `Value` is the type here that wraps a selected interval.
     */
    override fun apply(value: FilterValue): RangeFilter

    override fun clear(): RangeFilter

    /**
     * Range of values available to be selected.
     */
    val availableRange: ClosedFloatingPointRange<Float>

    /**
     * Currently selected range.
     */
    val selectedRange: ClosedFloatingPointRange<Float>

    /**
     * Filter value.
     *
     * @property selectedRange An interval of values that matched by this filter.
     */
    @JvmInline
    value class Value(val selectedRange: ClosedFloatingPointRange<Float>) : FilterValue

    /**
     * Filter params.
     *
     * [rangeValue] Numeric param of this filter.
     */
    @JvmInline
    value class Param(val rangeValue: Float) : FilterParam
}

/**
 * Create an instance of range filter.
 *
 * @param availableRange Range of values available to be chosen.
 * @param selectedRange Interval of values that currently matches this filter.
 */
fun RangeFilter(
    id: FilterId,
    name: String,
    availableRange: ClosedFloatingPointRange<Float>,
    selectedRange: ClosedFloatingPointRange<Float>
): RangeFilter =
    DefaultRangeFilter(id, name, availableRange, selectedRange)
