/*
 * Tells the simple departure slider apart from the avia departure and arrival sliders for the
 * forward and back legs.
 */
package ru.torbetra.core.filters

enum class TimeSliderType {
    SIMPLE_DEPARTURE,
    AVIA_DEPARTURE_FORWARD,
    AVIA_ARRIVAL_FORWARD,
    AVIA_DEPARTURE_BACK,
    AVIA_ARRIVAL_BACK,
}
