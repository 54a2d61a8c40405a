package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

/** One trip of an order: where and when it departs and arrives. */
data class TripResponse(
    @SerializedName("departure") val departure: TripPointResponse,
    @SerializedName("arrival") val arrival: TripPointResponse
) {
    data class TripPointResponse(
        @SerializedName("point") val point: String?,
        @SerializedName("date") val date: String,
        @SerializedName("dateTimeIso") val dateTimeIso: String
    )
}
