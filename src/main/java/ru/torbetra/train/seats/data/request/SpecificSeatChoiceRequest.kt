/*
 * Serializable payload naming one car by its string number and listing the seats requested in it.
 */
package ru.torbetra.train.seats.data.request

import kotlinx.serialization.Serializable

@Serializable
class SpecificSeatChoiceRequest(
    val carNumber: String,
    val seats: List<SeatRequest>,
)
