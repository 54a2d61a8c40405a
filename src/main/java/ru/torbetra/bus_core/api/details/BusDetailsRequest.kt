package ru.torbetra.bus_core.api.details

import com.google.gson.annotations.SerializedName

/** Query of one offer's details: the points, date and seat count of the search, and the offer hash. */
data class BusDetailsRequest(
    @SerializedName("departure") val departure: String,
    @SerializedName("arrival") val arrival: String,
    @SerializedName("date") val date: String,
    @SerializedName("seatCount") val seatCount: Int,
    @SerializedName("offerHash") val offerHash: String?,
)
