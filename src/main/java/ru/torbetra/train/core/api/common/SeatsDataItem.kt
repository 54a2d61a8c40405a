/*
 * Holds a seat number and its level, both nullable.
 */
package ru.torbetra.train.core.api.common

import ru.torbetra.core.data.api.train.common.car.seat.LevelType

class SeatsDataItem(
    val number: String?,
    val level: LevelType?
)
