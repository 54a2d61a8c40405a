/*
 * Exposes the current local date and zoned date-time as read-only properties.
 */
package ru.torbetra.user_space.core.domain.provider

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

interface CurrentDateTimeProvider {
    val nowLocalDate: LocalDate
    val nowZonedDateTime: ZonedDateTime
}
