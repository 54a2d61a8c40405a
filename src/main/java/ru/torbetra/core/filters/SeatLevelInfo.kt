/*
 * Pairs a seat level's display name with its LevelType as an immutable Serializable value.
 */
package ru.torbetra.core.filters

import java.io.Serializable

import ru.torbetra.core.data.api.train.common.car.seat.LevelType

data class SeatLevelInfo(
    val levelName: String,
    val levelType: LevelType
) : Serializable
