package ru.torbetra.core.data.api.user.passengers

import com.google.gson.annotations.SerializedName

/** Reply of the saved passengers call. */
data class PassengerDataResponse(
    @SerializedName("passengers") val passengers: List<PassengerDataItem>,
)
