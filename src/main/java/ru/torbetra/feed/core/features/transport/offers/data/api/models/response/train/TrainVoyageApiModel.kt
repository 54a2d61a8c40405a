/*
 * Gson response model for one train voyage: its internal and passenger-facing numbers, the geo
 * point ids of its first departure and last arrival, online registration status, optional sales
 * opening time, and lists of cars and stops.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName

data class TrainVoyageApiModel(
    @SerializedName("number") val number: String,
    @SerializedName("numberForPassengers") val displayNumber: String,
    @SerializedName("initialDepartureGeoPointId") val initialDepartureGeoPointId: Int,
    @SerializedName("finalArrivalGeoPointId") val finalArrivalGeoPointId: Int,
    @SerializedName("onlineRegistrationStatus") val onlineRegistrationStatus: OnlineRegistrationStatus,
    @SerializedName("openSalesDatetime") val salesOpeningDate: String?,
    @SerializedName("cars") val cars: List<TrainCarApiModel>,
    @SerializedName("stops") val stops: List<Stop>,
) {
    enum class OnlineRegistrationStatus {
        @SerializedName("opened")
        OPENED,

        @SerializedName("closed")
        CLOSED,

        @SerializedName("na")
        NA,
    }

    /**
     * All stop times and the stop duration stay raw strings, and no parsing or time zone handling
     * happens in this model.
     */
    data class Stop(
        @SerializedName("arrivalTime") val arrivalTime: String,
        @SerializedName("departureTime") val departureTime: String,
        @SerializedName("stopDuration") val stopDuration: String,
        @SerializedName("name") val name: String,
    )
}
