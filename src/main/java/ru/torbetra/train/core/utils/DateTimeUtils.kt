/*
 * Gives Java callers static entry points to the TrainDateTime extensions. Each method passes its
 * arguments unchanged to the matching formatter or offset property and returns the result, so all
 * formatting and time-zone handling lives in those extensions.
 */
package ru.torbetra.train.core.utils

import java.util.Date
import ru.torbetra.train.core.api.common.TrainDateTime
import kotlin.jvm.JvmStatic

object DateTimeUtils {

    @JvmStatic
    fun formatDateTimeWithTimezone(dateTime: TrainDateTime, mask: String, timeZone: String): String {
        return dateTime.formatWithTimezone(mask, timeZone)
    }

    @JvmStatic
    fun formatDateTime(dateTime: TrainDateTime, mask: String): String {
        return dateTime.format(mask)
    }

    @JvmStatic
    fun getTimeStampWithTimeZoneOffset(dateTime: TrainDateTime): Long {
        return dateTime.timeStampWithTimeZoneOffset
    }

    @JvmStatic
    fun getAsDateWithTimeZoneOffset(dateTime: TrainDateTime): Date {
        return Date(dateTime.timeStampWithTimeZoneOffset)
    }
}
