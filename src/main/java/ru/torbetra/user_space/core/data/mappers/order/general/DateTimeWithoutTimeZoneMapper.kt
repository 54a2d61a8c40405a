/*
 * Combines an API date string and time string, which carry no zone, into a LocalDateTime.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

import ru.torbetra.user_space.core.data.api.models.response.order.general.DateTimeWithoutTimezoneApiModel

@Singleton
class DateTimeWithoutTimeZoneMapper @Inject constructor() {

    /**
     * Both parts are parsed with the ISO formats, and a malformed part throws
     * DateTimeParseException to the caller, since nothing here catches it.
     */
    fun map(apiModel: DateTimeWithoutTimezoneApiModel): LocalDateTime {
        val localDate = LocalDate.parse(apiModel.date)
        val localTime = LocalTime.parse(apiModel.time)

        return LocalDateTime.of(localDate, localTime)
    }
}
