/*
 * Real-clock implementation of CurrentDateTimeProvider, injected as one shared instance that holds
 * no state.
 */
package ru.torbetra.user_space.core.domain.provider

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

@Singleton
class CurrentDateTimeProviderImpl @Inject constructor(): CurrentDateTimeProvider {
    /**
     * Recomputed from the system clock and default zone on every read, so two reads can differ.
     */
    override val nowLocalDate: LocalDate
        get() = LocalDate.now()
    override val nowZonedDateTime: ZonedDateTime
        get() = ZonedDateTime.now()
}
