package ru.torbetra.train.car_minischeme.ui.config

import java.io.Serializable
import ru.torbetra.train.car_scheme.ui.model.LevelType

/**
 * Конфигурация миниатюры с выбранными местами.
 *
 * @property seatParams Параметры визуализации миниатюры.
 * @property schemeConfig Конфигурация для визуальных параметров миниатюры.
 * @property selectedLevels Выбранные уровни вагона.
 * @property selectedSeats Выбранные места.
 */
data class SeatsMinischemeConfig(
    val seatParams: MinischemeParams,
    val schemeConfig: SchemeConfig = SchemeConfig(),
    val selectedLevels: List<LevelType>,
    val selectedSeats: List<String>,
) : Serializable
