/*
 * Seat record decoded with kotlinx.serialization: deck, gender type, number and compartment.
 */
package ru.torbetra.train.car_minischeme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key compartmentNumber fills coupeNumber.
 */
@Serializable
class SeatApiModel(
    val deck: SeatDeck,
    val genderType: SeatGenderType,
    val number: String,
    @SerialName("compartmentNumber")
    val coupeNumber: Int
)
