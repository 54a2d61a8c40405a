/*
 * What the scheme converter needs to place seats: both sizes, every seat's rectangle by number, the
 * numbers on sale, the space kept between seats and each seat's info.
 */
package ru.torbetra.train.core.api.common.car.scheme

import ru.torbetra.train.core.api.common.car.seat.SeatInfoItem

data class SeatConverterRequest(
    val originalSize: CarSchemeSize,
    val desiredSize: CarSchemeSize,
    val allSeats: Map<String, CarSchemeRect>,
    val availableSeats: List<String>,
    val desiredSeatSpaceFactor: Int,
    val allSeatsInfo: Map<String, SeatInfoItem>
)
