/*
 * Postponed works of the tracker, run again once a connection or a configuration is there.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work

interface WorkRepository {
    fun insert(workPersistence: WorkPersistence)

    fun findAll(): List<WorkPersistence>

    fun delete(work: WorkPersistence)

    /**
     * Drops the works that a new configuration schedules again.
     */
    fun deleteTemplate()
}
