/*
 * One chosen seat, given by number and gender type, serialized with kotlinx.serialization.
 */
package ru.torbetra.train.seats.data.request

import kotlinx.serialization.Serializable

@Serializable
class SeatRequest(
    val number: String,
    val genderType: GenderTypeRequest,
)
