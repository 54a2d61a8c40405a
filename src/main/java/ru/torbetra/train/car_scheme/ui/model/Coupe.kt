package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

/**
 * Определяет координаты и этаж купе:
 * [coupeNumber] - номер купе
 * [floor] - этаж купе
 * [position] - координаты
 * [size] - размеры
 */
class Coupe(
    val coupeNumber: Int,
    val floor: Int,
    val position: Position,
    val size: Size,
): Serializable
