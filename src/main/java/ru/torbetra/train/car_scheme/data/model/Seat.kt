/*
 * Describes one numbered seat by its position, size, back position and level.
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.Serializable

@Serializable
class Seat(
    val number: Int,
    val position: Position,
    val size: Size,
    val backPosition: BackPosition,
    val level: SeatLevel
)
