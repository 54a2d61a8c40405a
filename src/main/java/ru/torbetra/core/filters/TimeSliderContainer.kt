/*
 * Holds a mutable time slider's lower and upper bounds with its slider type. By default the slider
 * spans START_TIME to END_TIME as a simple departure. The companion also exposes the
 * AFTERNOON_TIME and EVENING_TIME boundaries.
 */
package ru.torbetra.core.filters

import java.io.Serializable

/**
 * [startTime] нижнее значение слайдера по времени
 * [endTime] верхнее значение слайдера по времени
 * [sliderType] тип слайдера отправления или прибытия
 */
data class TimeSliderContainer(
    var startTime: Int = START_TIME,
    var endTime: Int = END_TIME,
    var sliderType: TimeSliderType = TimeSliderType.SIMPLE_DEPARTURE,
) : Serializable {

    companion object {
        const val START_TIME: Int = 0
        const val END_TIME: Int = 24
        const val AFTERNOON_TIME = 12
        const val EVENING_TIME = 18
    }

}
