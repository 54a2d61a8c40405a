/*
 * Gson holidays payload, where the JSON keys holidays and workingDays map to weekends and
 * workDays.
 */
package ru.torbetra.newcalendar.data.model.response

import com.google.gson.annotations.SerializedName

data class DateTypesResponse(
    @SerializedName("holidays")
    val weekends: List<String>,
    @SerializedName("workingDays")
    val workDays: List<String>,
)
