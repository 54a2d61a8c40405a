/*
 * Today's date and the current moment, as the feed sees them.
 */
package ru.torbetra.feed.solution.foundation.domain.provider

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

interface TodayDateProvider {
    fun getLocalDate(): LocalDate

    fun getZonedDateTime(): ZonedDateTime
}
