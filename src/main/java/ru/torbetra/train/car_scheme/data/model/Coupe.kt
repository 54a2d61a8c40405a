/*
 * Serializable coupe record holding its number, read from the JSON key "coupeNum", plus its floor,
 * position and size.
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Coupe(
    @SerialName("coupeNum")
    val coupeNumber: Int,
    val floor: Int,
    val position: Position,
    val size: Size
)
