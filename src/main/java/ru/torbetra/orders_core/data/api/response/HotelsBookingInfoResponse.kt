package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a hotel booking attached to an order; check-in and check-out dates stay raw
 * strings and are not parsed here.
 */
data class HotelsBookingInfoResponse(
    @SerializedName("name") val name: String,
    @SerializedName("location") val location: String,
    @SerializedName("guestsCount") val guestsCount: Int,
    @SerializedName("roomsCount") val roomsCount: Int,
    @SerializedName("checkinDate") val checkInDate: String,
    @SerializedName("checkoutDate") val checkOutDate: String
)
