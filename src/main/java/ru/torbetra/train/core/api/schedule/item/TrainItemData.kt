/*
 * Turns a nullable timestamp and zone ID into a TripDateTime, filling in missing values and
 * resolving the zone through java.util.TimeZone.
 */
package ru.torbetra.train.core.api.schedule.item

import java.util.TimeZone

import ru.torbetra.core.data.api.train.schedule.TripDateTime

const val UTC = "UTC"
const val GMT = "GMT"
const val MOSCOW_TIME_ZONE = "Europe/Moscow"

fun getTripDateTime(timestamp: Long?, timeZone: String?): TripDateTime {
    // A null timestamp becomes 0, the epoch.
    val timestampToUse = timestamp ?: 0L
    // TimeZone parses offset IDs like "GMT+3" but not "UTC+3", so every "UTC" is rewritten; a null
    // zone falls back to Moscow.
    val timeZoneToUse = timeZone?.replace(UTC, GMT) ?: MOSCOW_TIME_ZONE
    // An ID that TimeZone does not recognize silently resolves to GMT.
    val zone = TimeZone.getTimeZone(timeZoneToUse)
    return TripDateTime(timestampToUse, zone)
}
