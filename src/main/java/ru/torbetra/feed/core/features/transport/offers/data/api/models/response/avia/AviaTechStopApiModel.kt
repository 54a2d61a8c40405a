/*
 * Gson model of a flight's technical stop, with its departure and arrival times as given.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia

import com.google.gson.annotations.SerializedName

data class AviaTechStopApiModel(
    @SerializedName("departureTime") val departureTime: String,
    @SerializedName("arrivalTime") val arrivalTime: String,
)
