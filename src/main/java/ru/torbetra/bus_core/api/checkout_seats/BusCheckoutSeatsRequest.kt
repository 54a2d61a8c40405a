package ru.torbetra.bus_core.api.checkout_seats

import com.google.gson.annotations.SerializedName

/** Body that reserves the chosen seat numbers for an offer pack. */
data class BusCheckoutSeatsRequest(
    @SerializedName("offerPackHash") val offerPackHash: String?,
    @SerializedName("seats") val seats: List<String>,
)
