/*
 * Abstracts obtaining the current zoned date-time so callers can substitute a clock.
 */
package ru.torbetra.messenger.core.domain.provider

import org.threeten.bp.ZonedDateTime

interface CurrentZonedDateTimeProvider {
    fun provide(): ZonedDateTime
}
