/*
 * Gson model of one transport segment: aircraft, segment details and an integer sort value.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class TransportSegmentApiModel(
    @SerializedName("aircraft")
    val aircraft: AircraftApiModel,
    @SerializedName("data")
    val date: SegmentApiModel,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("carrier")
    val carrier: Carrier?
) {
    /**
     * The nested carrier holds only an id, and the outer carrier field is nullable.
     */
    class Carrier(
        @SerializedName("id")
        val id: String
    )
}
