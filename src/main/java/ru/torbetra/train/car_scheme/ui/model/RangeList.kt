package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

/**
 * Обозначения на схеме вагона
 * [seatList] - места на схеме
 * [genderCoupeList] - купе для выбора типа пола в купе
 * [texts] - текстовые подписи на схеме
 */
class RangeList(
    val seatList: Map<String, Seat>,
    val genderCoupeList: List<Coupe>,
    val texts: Map<String, List<TextLabel>>?
) : Serializable
