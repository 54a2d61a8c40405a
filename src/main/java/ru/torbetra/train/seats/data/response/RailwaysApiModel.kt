/*
 * Decodes a railway; JSON keys ID and capitalised TzName feed id and tzName.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RailwaysApiModel(
    @SerialName("ID")
    val id: Int,
    val name: NameApiModel,
    @SerialName("TzName")
    val tzName: String,
)
