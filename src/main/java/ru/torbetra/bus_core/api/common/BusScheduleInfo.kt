package ru.torbetra.bus_core.api.common

import com.google.gson.annotations.SerializedName

/** What a schedule reply was asked for: the points, the date and the seat count. */
data class BusScheduleInfo(
    @SerializedName("departurePoint") val departurePoint: Long = 0L,
    @SerializedName("arrivalPoint") val arrivalPoint: Long = 0L,
    @SerializedName("departureDateTime") val departureDateTime: BusDateTime = BusDateTime(),
    @SerializedName("seatCount") val seatCount: Long = 1L,
)
