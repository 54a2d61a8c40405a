package ru.torbetra.core.data.api.train.schedule

import java.util.TimeZone

/** A moment of a trip: epoch seconds and the time zone the trip shows it in. */
data class TripDateTime(
    val timestamp: Long,
    val timeZone: TimeZone,
)
