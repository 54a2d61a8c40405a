/*
 * Serializable payload tying one passenger type and segment hash to the seats that passenger
 * chose.
 */
package ru.torbetra.train.seats.data.request

import kotlinx.serialization.Serializable

@Serializable
class PassengerChoiceRequest(
    val passengerType: Int,
    val segmentHash: String,
    val specificSeatChoices: List<SpecificSeatChoiceRequest>
)
