package ru.torbetra.bus_core.api.schedule

import com.google.gson.annotations.SerializedName

/** Whether the route has trips on the requested date. */
data class ScheduleExist(
    @SerializedName("exists") val exists: Boolean = false,
)
