/*
 * One leg of a journey as Gson reads it: a departure and an arrival point, the vehicle, fare
 * details for this leg and a `hash` string.
 */
package ru.torbetra.checkout.core.data.api.models.offer.transport

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info.FareInfoApiModel

data class TransportSegmentApiModel(
    @SerializedName("hash") val hash: String,
    @SerializedName("departure") val departure: DestinationApiModel,
    @SerializedName("arrival") val arrival: DestinationApiModel,
    @SerializedName("transport") val transport: TransportApiModel,
    @SerializedName("fareInfo") val fareInfo: FareInfoApiModel
)
