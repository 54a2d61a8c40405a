package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

/**
 * Объект метаданных вагона. Содержит:
 * [carNumber] - номер вагона
 * [schemeData] - данные для составления схемы вагона
 * [seatsInfo] - информация о местах вагона
 */
class CarMetadata (
    val carNumber: String,
    val schemeData: CarSchemeData,
    val seatsInfo: Map<String, SeatInfoItem>?
): Serializable
