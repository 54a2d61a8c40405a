package ru.torbetra.bus_core.api.carrier.review

import com.google.gson.annotations.SerializedName

/** Query of a carrier's reviews. */
data class CarrierReviewsRequest(
    @SerializedName("carrierId") val carrierId: Long,
)
