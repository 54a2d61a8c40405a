/*
 * Gson model of a carrier reference on a segment: the carrier id and its role (marketing or
 * operating).
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

data class CarrierElementApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
)
