/*
 * Turns trip and order durations in seconds into localized text built from day, hour and minute
 * string resources. Each public extension either wraps context.getString in a formatter lambda or
 * takes that lambda directly, then passes the seconds to the private getDuration. The offer
 * extensions first get total seconds from calculateDuration, which adds segment durations to the
 * gaps between consecutive segments. A null total gives a null string instead of formatted text.
 */
package ru.torbetra.bus_core.utils

import android.content.Context

import java.util.concurrent.TimeUnit

import ru.torbetra.bus_core.R
import ru.torbetra.bus_core.api.order.BusOrderOffer
import ru.torbetra.bus_core.api.schedule.BusTripOffer

// Minutes are shown only when the duration is shorter than a day.
private fun getDuration(
    getTimeString: (Int, Long) -> String,
    initialDurationInSec: Long
): String {
    var duration = ""
    var remainder = initialDurationInSec
    // Whole days are found first and subtracted, so hours and minutes count only what is left;
    // e.g. 93780 s gives 1 day, then 7380 s left gives 2 hours, then 180 s gives 3 minutes.
    val days = TimeUnit.SECONDS.toDays(remainder).also {
        remainder -= TimeUnit.DAYS.toSeconds(it)
    }
    val hours = TimeUnit.SECONDS.toHours(remainder).also {
        remainder -= TimeUnit.HOURS.toSeconds(it)
    }
    val minutes = TimeUnit.SECONDS.toMinutes(remainder)
    if (days > 0) {
        // Each day and hour part gets a trailing space so the next part can be appended directly.
        duration += "${getTimeString(
            R.string.search_schedule_route_item_duration_days,
            days
        )} "
    }
    if (hours > 0) {
        duration += "${getTimeString(
            R.string.search_schedule_route_item_duration_hours,
            hours
        )} "
    }
    // For 93780 s this is skipped because days is 1, so the text ends with the hours part and its
    // trailing space; zero or under-a-minute input returns an empty string.
    if (days == 0L && minutes > 0) {
        duration += getTimeString(
            R.string.search_schedule_route_item_duration_minutes,
            minutes
        )
    }
    return duration
}

fun Long.getDuration(context: Context): String {
    return getDuration(
        getTimeString = { timeUnitRes: Int, value: Long ->
            context.getString(timeUnitRes, value)
        },
        initialDurationInSec = this
    )
}

fun BusOrderOffer.getDuration(context: Context): String? {
    val duration = calculateDuration()
    return duration?.let {
        return@let getDuration(
            getTimeString = { timeUnitRes, value ->
                context.getString(timeUnitRes, value)
            },
            initialDurationInSec = it
        )
    }
}

// Sum of segment durations plus the waiting time between segments;
// null if any segment has no duration.
private fun BusOrderOffer.calculateDuration(): Long? {
    return segments?.let {
        val i = it.size
        val durations = it.map { it.duration }.filterNotNull()
        // A missing duration on any segment leaves fewer durations than segments, so the whole
        // result is null; an empty segment list reaches the else branch and is null too.
        if (durations.size < i) {
            null
        } else when {
            // Adding each later segment's departure and subtracting each earlier one's arrival
            // gives the total wait; e.g. durations 3600 and 1800, arrival 1000 and next departure
            // 1600 give 5400 + 600 = 6000.
            i > 1 -> durations.reduce { acc, duration -> acc + duration } +
                    it.drop(1).map { it.departureDateTime.timestamp }
                        .reduce { acc, departureTime -> acc + departureTime } -
                    it.dropLast(1).map { it.arrivalDateTime.timestamp }
                        .reduce { acc, arrivalTime -> acc + arrivalTime }
            i == 1 -> {
                it.first().duration
            }
            else -> null
        }
    }
}

fun BusTripOffer.getDuration(
    getTimeString: (Int, Long) -> String
): String? {
    val duration = calculateDuration()
    return duration?.let {
        return@let getDuration(
            getTimeString = getTimeString,
            initialDurationInSec = it
        )
    }
}

fun BusTripOffer?.getDuration(
    context: Context
): String? {
    // A null offer returns null before any formatting is attempted.
    if (this == null) return null
    return getDuration(
        getTimeString = { idRes, duration -> context.getString(idRes, duration) }
    )
}

// Sum of segment durations plus the waiting time between segments;
// null if any segment has no duration.
fun BusTripOffer.calculateDuration(): Long? {
    return segments?.let {
        val i = it.size
        val durations = it.mapNotNull { segment -> segment.duration }
        if (durations.size < i) {
            null
        } else when {
            // Here a missing departure or arrival date makes the whole result null, since the
            // gap between segments cannot be known.
            i > 1 -> (if (durations.isNotEmpty()) durations.reduce { acc, duration -> acc + duration } else 0L) +
                    it.drop(1).map { segment ->
                        segment.departureDateTime?.timestamp ?: return null
                    }
                        .reduce { acc, departureTime -> acc + departureTime } -
                    it.dropLast(1).map { segment ->
                        segment.arrivalDateTime?.timestamp ?: return null
                    }
                        .reduce { acc, arrivalTime -> acc + arrivalTime }
            i == 1 -> {
                it.first().duration
            }
            else -> null
        }
    }
}
