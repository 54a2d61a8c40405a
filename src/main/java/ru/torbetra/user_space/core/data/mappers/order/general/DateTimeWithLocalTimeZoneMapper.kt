/*
 * Parses a zoned date-time string and re-expresses the same instant in the zone that
 * TimeZoneProvider gives.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.user_space.core.data.source.TimeZoneProvider

@Singleton
class DateTimeWithLocalTimeZoneMapper @Inject constructor(
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val timeZoneProvider: TimeZoneProvider,
) {

    /**
     * The instant is kept, so the clock reading shifts: 12:00 at +03:00, read in a +05:00 zone,
     * becomes 14:00.
     */
    fun map(dateTimeString: String): ZonedDateTime {
        return zonedDateTimeParser.parse(dateTimeString)
            .withZoneSameInstant(ZoneId.of(timeZoneProvider.provide().id))
    }

    /**
     * runCatching turns any Throwable, from the parser or from ZoneId.of, into null.
     */
    fun mapOrNull(dateTimeString: String): ZonedDateTime? = runCatching {
        map(dateTimeString)
    }.getOrNull()
}
