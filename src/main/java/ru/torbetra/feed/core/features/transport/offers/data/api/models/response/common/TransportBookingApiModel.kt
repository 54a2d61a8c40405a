package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/** Booking of a variant: its price and the moment the booking expires. */
data class TransportBookingApiModel(
    @SerializedName("price")
    val price: PriceApiModel,
    @SerializedName("validUntilDateTime")
    val validUntilDateTime: String,
)
