/*
 * Gson model of a flight: its number, its type (regular or charter), the kind of transport that
 * actually runs it when not a plane, and its technical stops.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia

import com.google.gson.annotations.SerializedName

data class FlightApiModel(
    @SerializedName("voyageNumber") val voyageNumber: String,
    @SerializedName("flightType") val flightType: String?,
    @SerializedName("transportType") val transportType: String?,
    @SerializedName("techStops") val techStops: List<AviaTechStopApiModel>?,
)
