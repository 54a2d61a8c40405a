/*
 * Route model in which overall departure and arrival enclose an ordered list of
 * TransportSegmentApiModel legs, plus fare details for the route as a whole and a `hash` string.
 */
package ru.torbetra.checkout.core.data.api.models.offer.transport

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info.FareInfoApiModel

data class UserRouteApiModel(
    @SerializedName("hash") val hash: String,
    @SerializedName("departure") val departure: DestinationApiModel,
    @SerializedName("arrival") val arrival: DestinationApiModel,
    @SerializedName("transportSegments") val transportSegments: List<TransportSegmentApiModel>,
    @SerializedName("fareInfo") val fareInfo: FareInfoApiModel
)
