package ru.torbetra.bus_core.api.carrier.review

import com.google.gson.annotations.SerializedName

/** A carrier's reviews. */
data class CarrierReviewsResponse(
    @SerializedName("reviews") val carrierReviews: List<CarrierReviewDto>? = null,
)
