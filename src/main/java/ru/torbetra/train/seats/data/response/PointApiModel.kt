/*
 * Holds a point decoded by kotlinx.serialization; @SerialName maps JSON keys cityID, ID and
 * railwayID to camel-case properties.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PointApiModel(
    @SerialName("cityID")
    val cityId: Int,
    val code: String,
    @SerialName("ID")
    val id: Int,
    val name: NameApiModel,
    @SerialName("railwayID")
    val railwayId: Int,
    val railwayTzName: String,
    val tzName: String,
)
