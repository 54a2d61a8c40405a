/*
 * Says which shared storages may be used now.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

interface AccountStoragesAvailabilityManager {
    fun isSystemStorageAvailable(): Boolean
    fun setSystemStorageAvailable(available: Boolean)

    /** Whether the content provider of the given package may be read. */
    fun isSharedStorageAvailable(packageName: String): Boolean
}
