/*
 * Seat categories an age band maps to; UNCONFINED covers the bus and hotel band.
 */
package ru.torbetra.new_voyagers_picker.domain.model

enum class SeatType {
    UNCONFINED, WITHOUT_PLACE, WITH_PLACE
}
