/*
 * A seat placed on a scheme as shown: position and size in pixels, whether it is on sale, its level
 * and number.
 */
package ru.torbetra.train.core.api.common.car.scheme

import ru.torbetra.core.data.api.train.common.car.seat.LevelType

data class CarSchemeSeat(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int,
    val available: Boolean,
    val levelType: LevelType?,
    val seatNumber: String
)
