/*
 * Supplies wall-clock time as epoch milliseconds, read fresh on every call.
 */
package ru.torbetra.commontools.impl.date

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.SystemTimeProvider

class SystemTimeProviderImpl @Inject constructor() : SystemTimeProvider {
    override fun get(): Long = System.currentTimeMillis()
}
