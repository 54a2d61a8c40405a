/*
 * Holds a rate's title, its optional display parameters and the non-null list of rooms it covers.
 */
package ru.torbetra.checkout.core.data.api.models.offer.accommodation

import com.google.gson.annotations.SerializedName

class RateInfoApiModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("parameters")
    val parameters: List<RateInfoParameterApiModel>?,
    @SerializedName("rooms")
    val rooms: List<RoomApiModel>
)
