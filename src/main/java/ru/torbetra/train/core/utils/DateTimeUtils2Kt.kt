/*
 * Extensions that turn a TrainDateTime into text or a zone object, by two formatting paths. format
 * adds the zone offset to the timestamp and prints the result as GMT. formatWithTimezone prints
 * the unshifted timestamp in a zone named by the caller.
 */
@file:JvmName("DateTimeUtils2Kt")

package ru.torbetra.train.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

import ru.torbetra.train.core.api.common.TrainDateTime

val TrainDateTime.timeStampWithTimeZoneOffset: Long
    get() = timestamp + timeZoneOffset

internal fun TrainDateTime.format(mask: String): String {
    val format = SimpleDateFormat(mask, Locale.getDefault())
    // timeStampWithTimeZoneOffset уже переведен в UTC
    format.timeZone = TimeZone.getTimeZone("GMT")
    return format.format(Date(timeStampWithTimeZoneOffset))
}

internal fun TrainDateTime.formatWithTimezone(mask: String, timeZone: String): String {
    val format = SimpleDateFormat(mask, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone(timeZone)
    return format.format(Date(timestamp))
}

val TrainDateTime.javaTimeZone: SimpleTimeZone
    get() {
        return SimpleTimeZone(timeZoneOffset, timeZone)
    }
