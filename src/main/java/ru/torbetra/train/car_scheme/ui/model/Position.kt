package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

/**
 * Координаты элемента на схеме вагона
 */
data class Position(
    val x: Int,
    val y: Int
) : Serializable
