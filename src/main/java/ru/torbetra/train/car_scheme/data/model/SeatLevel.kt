/*
 * Seat tier read from serialized scheme data.
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SeatLevel {

    /**
     * Each value is serialized under a lowercase name, so the input "top" decodes to TOP.
     */
    @SerialName("top") TOP, @SerialName("bottom") BOTTOM, @SerialName("middle") MIDDLE, @SerialName("unknown") UNKNOWN
}
