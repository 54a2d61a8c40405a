/*
 * One room's guests as Gson writes them: the adult count and the children's ages.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

internal class GuestsRoomApiModel(
    @SerializedName("adults") val adults: Int,
    @SerializedName("children") val children: List<Int>,
)
