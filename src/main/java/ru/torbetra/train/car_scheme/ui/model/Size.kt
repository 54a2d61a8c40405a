package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

/**
 * Размеры элемента на схеме вагона
 */
data class Size(
    val width: Int,
    val height: Int
) : Serializable
