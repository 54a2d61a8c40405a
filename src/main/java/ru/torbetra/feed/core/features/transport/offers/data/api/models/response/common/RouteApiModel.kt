package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/** One route of an offer: its segments in travel order and the transfers between them. */
data class RouteApiModel(
    @SerializedName("segmentIds")
    val segmentIds: List<String>,
    @SerializedName("transferIds")
    val transferIds: List<String>?,
)
