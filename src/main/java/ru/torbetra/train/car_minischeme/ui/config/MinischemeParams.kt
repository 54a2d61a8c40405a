package ru.torbetra.train.car_minischeme.ui.config

import java.io.Serializable

/**
 * Параметры визуализации минивагона.
 *
 * @property carId Идентификатор вагона.
 * @property serviceClassHash Хеш класса услуги.
 * @property width Ширина вагона.
 * @property height Высота вагона.
 * @property seats Список мест для рендеринга.
 * @property tables Список столиков для рендеринга.
 */
data class MinischemeParams(
    val carId: String,
    val serviceClassHash: String,
    val width: Int,
    val height: Int,
    val seats: List<CarSchemeSeat>,
    val tables: List<CarSchemeTable>,
) : Serializable
