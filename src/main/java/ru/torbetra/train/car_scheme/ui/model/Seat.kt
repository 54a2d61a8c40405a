package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

/**
 * Обозначение отдельного места на схеме вагона.
 * [backPosition] - положение спинки места
 * [level] - уровень места
 */
class Seat(
    val number: String,
    val position: Position,
    val size: Size,
    val backPosition: DetailedSeatPosition,
    val level: SeatLevel
): Serializable
