package ru.torbetra.bus_core.api.carrier.review

import com.google.gson.annotations.SerializedName

/** One passenger's review of a carrier. */
data class CarrierReviewDto(
    @SerializedName("author") val author: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("date") val date: String? = null,
)
