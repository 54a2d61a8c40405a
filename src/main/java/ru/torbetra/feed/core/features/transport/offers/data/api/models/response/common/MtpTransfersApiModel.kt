/*
 * Holds one transfer as Gson reads it: a distance that is always present, plus a transport mode
 * and a travel time that may be null.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

data class MtpTransfersApiModel(
    @SerializedName("distance")
    val distance: Int,

    @SerializedName("transportationMode")
    val transportationMode: TransportationMode?,

    @SerializedName("travelTime")
    val travelTime: Int?,
) {

    /**
     * Gson matches the JSON string against each SerializedName; any other string leaves
     * transportationMode null.
     */
    enum class TransportationMode {
        @SerializedName("BY_CAR")
        BY_CAR,

        @SerializedName("ON_FOOT")
        ON_FOOT,
    }
}
