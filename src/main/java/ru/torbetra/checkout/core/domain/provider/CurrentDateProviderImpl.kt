/*
 * Reads today's date from the system clock in the default time zone.
 */
package ru.torbetra.checkout.core.domain.provider

import javax.inject.Inject

import org.threeten.bp.LocalDate

class CurrentDateProviderImpl @Inject constructor() : CurrentDateProvider {
    override val currentDate: LocalDate
        get() = LocalDate.now()
}
