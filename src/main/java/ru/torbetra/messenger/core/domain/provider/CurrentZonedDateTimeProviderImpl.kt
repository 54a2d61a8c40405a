/*
 * Supplies the current date-time from the system clock in the default zone, held as one instance
 * per solution scope.
 */
package ru.torbetra.messenger.core.domain.provider

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class CurrentZonedDateTimeProviderImpl @Inject constructor() : CurrentZonedDateTimeProvider {
    /**
     * Each call reads the clock anew, so two calls may return different instants.
     */
    override fun provide(): ZonedDateTime {
        return ZonedDateTime.now()
    }
}
