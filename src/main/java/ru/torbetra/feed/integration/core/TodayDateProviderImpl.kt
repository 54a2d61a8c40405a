/*
 * Supplies today's date and the current zoned time from the system clock in the default time zone.
 */
package ru.torbetra.feed.integration.core

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider

class TodayDateProviderImpl @Inject constructor() : TodayDateProvider {

    override fun getLocalDate(): LocalDate = LocalDate.now()

    override fun getZonedDateTime(): ZonedDateTime = ZonedDateTime.now()
}
