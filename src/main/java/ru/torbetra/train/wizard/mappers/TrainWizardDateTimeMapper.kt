/*
 * Converts a ZonedDateTime into the API's TrainDateTime: epoch seconds, an offset label built by
 * toUtcString, and a time type that is MOSCOW only when the offset equals exactly +03:00,
 * otherwise LOCAL.
 */
package ru.torbetra.train.wizard.mappers

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import ru.torbetra.train.core.api.common.TimeType
import ru.torbetra.train.core.api.common.TrainDateTime

class TrainWizardDateTimeMapper @Inject constructor() {
    private companion object {
        private val MOSCOW_ZONE_OFFSET: ZoneOffset = ZoneOffset.ofHours(3)
    }

    fun map(zonedDateTime: ZonedDateTime): TrainDateTime {
        return TrainDateTime(
            zonedDateTime.toEpochSecond(),
            zonedDateTime.offset.toUtcString(),
            zonedDateTime.offset.toTimeType(),
        )
    }

    /**
     * Comparison is by offset alone, so any zone at +03:00 maps to MOSCOW.
     */
    private fun ZoneOffset.toTimeType() = if (this == MOSCOW_ZONE_OFFSET) {
        TimeType.MOSCOW
    } else {
        TimeType.LOCAL
    }

    // Formats the offset as "UTC+HHMM" or "UTC-HHMM"
    private fun ZoneOffset.toUtcString(): String {
        // For +05:30 the offset is 19800 seconds, giving hour 5 and minute 30, padded to
        // "UTC+0530".
        val duration = Duration.ofSeconds(Math.abs(totalSeconds).toLong())
        val hour = duration.toHours()
        val minute = duration.minusHours(hour).toMinutes()
        val hourStr = hour.toString().padStart(2, '0')
        val minuteStr = minute.toString().padStart(2, '0')
        return "UTC${if (totalSeconds < 0) '-' else '+'}$hourStr$minuteStr"
    }

}
