/*
 * Runs work on the system account storage and, when the system refuses it, turns that storage off and reports the error.
 */
package ru.torbetra.tutu_id_core.helpers

import javax.inject.Inject
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManager

class SystemStorageHandler @Inject constructor(
    private val availabilityManager: AccountStoragesAvailabilityManager,
    private val analytics: TutuIdCoreAnalytics,
) {

    /** Returns the block's value, or null when the system storage failed. */
    fun <T> handle(block: () -> T): T? {
        if (!availabilityManager.isSystemStorageAvailable()) return null
        return try {
            block()
        } catch (e: RuntimeException) {
            availabilityManager.setSystemStorageAvailable(false)
            analytics.sendSystemStorageErrorEvent(e.message ?: e.javaClass.simpleName)
            null
        }
    }
}
