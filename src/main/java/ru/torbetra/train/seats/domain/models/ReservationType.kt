/*
 * Lists the booking modes: standard, two seats at once, or four seats at once.
 */
package ru.torbetra.train.seats.domain.models

enum class ReservationType {
    STANDARD,
    TWO_SEAT_AT_ONCE,
    FOUR_SEAT_AT_ONCE
}
