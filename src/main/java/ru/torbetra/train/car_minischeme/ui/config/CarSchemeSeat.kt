package ru.torbetra.train.car_minischeme.ui.config

import java.io.Serializable
import ru.torbetra.train.car_scheme.ui.model.LevelType

/**
 * Параметры места в схеме минивагона.
 *
 * @property left Смещение места по оси X.
 * @property top Смещение места по оси Y.
 * @property width Ширина места.
 * @property height Высота места.
 * @property available Является ли место доступным.
 * @property levelType Уровень вагона у места.
 * @property seatNumber Номер места.
 */
data class CarSchemeSeat(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int,
    val available: Boolean,
    val levelType: LevelType?,
    val seatNumber: String,
) : Serializable
