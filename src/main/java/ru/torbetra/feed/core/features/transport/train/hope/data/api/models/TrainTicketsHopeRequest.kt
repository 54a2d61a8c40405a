package ru.torbetra.feed.core.features.transport.train.hope.data.api.models

import com.google.gson.annotations.SerializedName

/** Body of a hope subscription; the push token tells where to send the notification. */
data class TrainTicketsHopeRequest(
    @SerializedName("pushToken") val pushToken: String?,
    @SerializedName("trainNumber") val trainNumber: String,
    @SerializedName("departureStation") val departureStation: String,
    @SerializedName("arrivalStation") val arrivalStation: String,
    @SerializedName("departureDate") val departureDate: String,
    @SerializedName("passengersCount") val passengersCount: Int,
    @SerializedName("carTypes") val carTypes: List<String>,
    @SerializedName("seatType") val seatType: String?,
)
