/*
 * Reads the current time from the system clock.
 */
package ru.torbetra.checkout.core.domain.provider

import javax.inject.Inject

class TimeProviderImpl @Inject constructor() : TimeProvider {
    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
