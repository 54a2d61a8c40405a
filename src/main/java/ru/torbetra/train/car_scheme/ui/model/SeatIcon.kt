/*
 * Icon choices covering two levels and four directions for a seat.
 */
package ru.torbetra.train.car_scheme.ui.model

enum class SeatIcon {

    TOP,

    BOTTOM,

    LEFT,

    RIGHT,

    UP,

    DOWN

}
