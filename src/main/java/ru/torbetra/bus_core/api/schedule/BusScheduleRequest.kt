package ru.torbetra.bus_core.api.schedule

import com.google.gson.annotations.SerializedName

/** Query of a dated trip search (also of the nearest date and of "are there trips"): points, date, seats. */
data class BusScheduleRequest(
    @SerializedName("departure") val departure: String,
    @SerializedName("arrival") val arrival: String,
    @SerializedName("date") val date: String,
    @SerializedName("seatCount") val seatCount: Int,
)
