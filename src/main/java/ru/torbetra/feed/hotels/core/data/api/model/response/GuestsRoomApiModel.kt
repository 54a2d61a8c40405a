/*
 * The guests of one room: the number of adults and the age of each child.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class GuestsRoomApiModel(
    @SerialName("adult_count") val adults: Int,
    val children: List<Int>,
)
