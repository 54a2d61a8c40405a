/*
 * Holds a train segment's terms: whether it can be changed or refunded, its car and seat type, and
 * optional services.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName

/**
 * Services is the only nullable field, so an absent or null key gives null rather than an empty
 * list.
 */
data class TrainSegmentConditionsApiModel(
    @SerializedName("changeability")
    val changeability: Boolean,

    @SerializedName("refundability")
    val refundability: Boolean,

    @SerializedName("carType")
    val carType: TrainCarTypeApiModel,

    @SerializedName("seatType")
    val seatType: TrainSeatTypeApiModel,

    @SerializedName("services")
    val services: List<TrainServiceApiModel>?,
)
