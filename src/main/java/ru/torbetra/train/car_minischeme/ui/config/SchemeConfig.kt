package ru.torbetra.train.car_minischeme.ui.config

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.io.Serializable

/**
 * Конфигурация для визуальных параметров миниатюры.
 *
 * @property schemeWidthCoefficient Коэффициент ширины схемы.
 * @property seatSpace Расстояние между местами.
 * @property tableSpace Расстояние для столиков.
 */
data class SchemeConfig(
    val schemeWidthCoefficient: Float? = null,
    val seatSpace: Dp = 6.dp,
    val tableSpace: Dp = 6.dp,
) : Serializable
