/*
 * Converts threetenbp dates and times into the informers API request DTOs, copying only the
 * numeric fields each DTO has and keeping no state.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.torbetra.foundation.feature.informers.data.api.request.DateRequestDto
import ru.torbetra.foundation.feature.informers.data.api.request.TimeOfDayRequestDto

internal class DateTimeRequestMapper @Inject constructor() {

    /**
     * Seconds and nanoseconds are dropped, so 14:30:59 becomes hours 14 and minutes 30.
     */
    fun mapTime(localTime: LocalTime): TimeOfDayRequestDto {
        return TimeOfDayRequestDto(
            hours = localTime.hour,
            minutes = localTime.minute,
        )
    }

    fun mapDate(localDate: LocalDate): DateRequestDto {
        return DateRequestDto(
            year = localDate.year,
            month = localDate.monthValue,
            dayOfMonth = localDate.dayOfMonth,
        )
    }

}
