/*
 * Level of a Seat on the scheme, with MIDDLE and UNKNOWN beyond LevelType.
 */
package ru.torbetra.train.car_scheme.ui.model

enum class SeatLevel {
    TOP,
    BOTTOM,
    MIDDLE,
    UNKNOWN
}
