package ru.torbetra.train.car_minischeme.ui.config

import java.io.Serializable

/**
 * Параметры столика в схеме минивагона.
 *
 * @property left Смещение столика по оси X.
 * @property top Смещение столика по оси Y.
 * @property width Ширина столика.
 * @property height Высота столика.
 */
data class CarSchemeTable(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int,
) : Serializable
