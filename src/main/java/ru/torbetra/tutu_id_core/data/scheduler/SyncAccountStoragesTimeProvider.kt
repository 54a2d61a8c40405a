/*
 * How often the shared account storages are synchronized.
 */
package ru.torbetra.tutu_id_core.data.scheduler

interface SyncAccountStoragesTimeProvider {
    fun getSyncIntervalMillis(): Long
}
