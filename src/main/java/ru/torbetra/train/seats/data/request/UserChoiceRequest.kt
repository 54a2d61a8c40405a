/*
 * Serializable payload pairing an auto-choice flag with a list of per-passenger choice requests.
 */
package ru.torbetra.train.seats.data.request

import kotlinx.serialization.Serializable

@Serializable
class UserChoiceRequest(
    val isAutoChoice: Boolean,
    val passengerChoices: List<PassengerChoiceRequest>,
)
