package ru.torbetra.bus_core.api.order

import com.google.gson.annotations.SerializedName
import ru.torbetra.bus_core.api.common.BusDateTime

/** A bus order as the backend returns it in the order list and by hash. */
open class BusOrder(
    @SerializedName("hash") val orderHash: String? = null,
    @SerializedName("externalId") val externalId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("offer") val offer: BusOrderOffer? = null,
)

/** The trip of an order: cities and points, date ("dd.MM.yyyy") and time ("HH:mm:ss") of departure, segments. */
data class BusOrderOffer(
    @SerializedName("departureCityName") val departureCityName: String? = null,
    @SerializedName("arrivalCityName") val arrivalCityName: String? = null,
    @SerializedName("departureName") val departureName: String? = null,
    @SerializedName("arrivalName") val arrivalName: String? = null,
    @SerializedName("departureDate") val departureDate: String? = null,
    @SerializedName("departureTime") val departureTime: String? = null,
    @SerializedName("segments") val segments: List<BusOrderSegment>? = null,
)

data class BusOrderSegment(
    @SerializedName("departureDateTime") val departureDateTime: BusDateTime,
    @SerializedName("arrivalDateTime") val arrivalDateTime: BusDateTime,
    @SerializedName("duration") val duration: Long? = null,
)
