/*
 * Enumerates which way a back faces; kotlinx.serialization reads and writes each constant as its
 * lowercase serial name, such as "left".
 */
package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackPosition {
    @SerialName("left")
    LEFT,
    @SerialName("right")
    RIGHT,
    @SerialName("up")
    UP,
    @SerialName("down")
    DOWN,
    @SerialName("unknown")
    UNKNOWN
}
