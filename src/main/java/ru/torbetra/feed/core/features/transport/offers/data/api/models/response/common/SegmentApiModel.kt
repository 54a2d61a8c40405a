/*
 * Describes one leg of a trip as Gson parses it: departure and arrival geo point ids, date-times
 * kept as raw strings, integer duration, voyage, vehicle, terminal and booking group data, and a
 * carriers list that is null when the response omits it.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/**
 * Информация о сегменте
 */
data class SegmentApiModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: SegmentType,

    @SerializedName("departureGeoPointId")
    val departureGeoPointId: Int,

    @SerializedName("arrivalGeoPointId")
    val arrivalGeoPointId: Int,

    @SerializedName("departureDateTime")
    val departureDateTime: String,

    @SerializedName("arrivalDateTime")
    val arrivalDateTime: String,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("voyageNumber")
    val voyageNumber: String,

    @SerializedName("bookingGroupId")
    val bookingGroupId: Int,

    @SerializedName("carriers")
    val carriers: List<CarrierElementApiModel>?,

    @SerializedName("vehicleId")
    val vehicleId: String,

    @SerializedName("departureTerminal")
    val departureTerminal: String,

    @SerializedName("arrivalTerminal")
    val arrivalTerminal: String,
) {
    /**
     * Gson maps the lowercase JSON strings to these constants through their SerializedName values,
     * not through the uppercase Kotlin names.
     */
    enum class SegmentType {
        @SerializedName("avia")
        AVIA,

        @SerializedName("train")
        TRAIN,

        @SerializedName("bus")
        BUS,
    }
}
