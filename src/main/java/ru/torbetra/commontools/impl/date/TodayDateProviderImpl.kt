/*
 * Supplies today's date from the system clock in the default time zone, read fresh on every call.
 */
package ru.torbetra.commontools.impl.date

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.commontools.api.datetime.TodayDateProvider

class TodayDateProviderImpl @Inject constructor() : TodayDateProvider {
    override fun get(): LocalDate {
        return LocalDate.now()
    }
}
