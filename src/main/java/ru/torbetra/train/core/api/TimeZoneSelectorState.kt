/*
 * Closed set of time-zone selector states: none, one shared selector, or separate departure and
 * arrival selectors.
 */
package ru.torbetra.train.core.api

sealed class TimeZoneSelectorState {
    object Empty : TimeZoneSelectorState()
    data class EqualDepartureArrival(val value: SelectorTimeType) : TimeZoneSelectorState()
    data class DifferentDepartureArrival(
        val departureTimeType: SelectorTimeType,
        val arrivalTimeType: SelectorTimeType
    ) : TimeZoneSelectorState()
}
