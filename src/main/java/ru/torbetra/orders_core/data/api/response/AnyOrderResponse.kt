package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one entry of the order list: its type, the order, its trips, and nullable hotel
 * booking details and links.
 */
class AnyOrderResponse(
    @SerializedName("type") val type: String,
    trips: List<TripResponse> = emptyList(),
    @SerializedName("order") val order: EmpOrderResponse,
    @SerializedName("hotelBooking") val hotelsBookingInfo: HotelsBookingInfoResponse?,
    @SerializedName("urlList") val orderUrls: OrderUrls?
) {
    @SerializedName("trips") private val tripsOrNull: List<TripResponse>? = trips

    val trips: List<TripResponse> get() = tripsOrNull ?: emptyList()
}
