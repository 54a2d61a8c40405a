/*
 * Filters a user set on a schedule besides sorting: the departure time range.
 */
package ru.torbetra.core.filters

import java.io.Serializable

data class FilterState(
    var timeSliderSimpleDeparture: TimeSliderContainer = TimeSliderContainer(),
) : Serializable
