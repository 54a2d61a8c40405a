/*
 * Holds one serialized seat: the JSON "number" becomes seatNumber, and rect is read as left, top,
 * width, height.
 */
package ru.torbetra.train.car_minischeme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CarSchemeSeat(
    @SerialName("number")
    val seatNumber: String,
    val rect: List<Int>,
)
