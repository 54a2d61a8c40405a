package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/**
 * Информация о ценовой категории для сегмента
 */
data class FareApplicationApiModel(
    @SerializedName("seats")
    val seats: Int,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("segmentHash")
    val segmentHash: String,
    @SerializedName("segmentConditions")
    val segmentConditions: String,
    @SerializedName("serviceClass")
    val serviceClass: String,
    @SerializedName("passengerType")
    val passengerType: String,
)
