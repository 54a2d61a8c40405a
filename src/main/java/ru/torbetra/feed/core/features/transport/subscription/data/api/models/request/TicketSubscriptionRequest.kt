package ru.torbetra.feed.core.features.transport.subscription.data.api.models.request

import com.google.gson.annotations.SerializedName

/** Body of a ticket subscription; dates as yyyy-MM-dd, transports and types in lower case. */
data class TicketSubscriptionRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("installationId") val installationId: String,
    @SerializedName("departure") val departure: String,
    @SerializedName("arrival") val arrival: String,
    @SerializedName("departureDate") val departureDate: String,
    @SerializedName("returnDate") val returnDate: String?,
    @SerializedName("transports") val transports: List<String>,
    @SerializedName("type") val type: String,
    @SerializedName("dateTypes") val dateTypes: List<String>,
    @SerializedName("price") val price: Double?,
)
