package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

/**
 * Прямоугольник на схеме вагона: левый верхний угол ([left], [top]) и размеры ([width], [height])
 */
data class SchemeRect(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int
) : Serializable {

    val x: Int get() = left

    val y: Int get() = top

    companion object {
        /**
         * Прямоугольник по его краям, как их отдаёт сервер для подсказок схемы
         */
        operator fun invoke(top: Int, right: Int, bottom: Int, left: Int): SchemeRect =
            SchemeRect(left = left, top = top, width = right - left, height = bottom - top)
    }
}
