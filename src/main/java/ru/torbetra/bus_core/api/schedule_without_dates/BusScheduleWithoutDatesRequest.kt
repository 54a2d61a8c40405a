package ru.torbetra.bus_core.api.schedule_without_dates

import com.google.gson.annotations.SerializedName

/** Query of the undated schedule between two points. */
data class BusScheduleWithoutDatesRequest(
    @SerializedName("departure") val departure: String,
    @SerializedName("arrival") val arrival: String,
)
