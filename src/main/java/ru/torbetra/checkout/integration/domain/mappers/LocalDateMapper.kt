/*
 * Builds a threetenbp date from a joda DateTime's year, month and day, read in its own zone; the
 * time of day is dropped.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject

import org.joda.time.DateTime
import org.threeten.bp.LocalDate

import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class LocalDateMapper @Inject constructor() {

    /**
     * Converts a joda-time date to a threetenbp date.
     */
    fun map(dateTime: DateTime): LocalDate =
        LocalDate.of(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth)
}
