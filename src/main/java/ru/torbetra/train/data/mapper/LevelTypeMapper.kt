/*
 * Maps a seat type string to a berth level. Lower seats map to BOTTOM and upper seats map to TOP.
 * Anything else, including null or "UNDEFINED", maps to null.
 */
package ru.torbetra.train.data.mapper

import ru.torbetra.train.car_minischeme.data.mapper.MinischemeMapper
import ru.torbetra.train.car_scheme.ui.model.LevelType

fun getLevelType(seatType: String?): LevelType? = when (seatType) {
    in MinischemeMapper.lowerSeats -> LevelType.BOTTOM
    in MinischemeMapper.upperSeats -> LevelType.TOP
    "UNDEFINED" -> null
    else -> null
}
