/*
 * Declares suspend operations over stored failed logs: read all of them, look one up from a domain
 * log, upsert an entity, and delete one.
 */
package ru.torbetra.telemetry.data.worker.repository

import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity
import ru.torbetra.telemetry.domain.models.log.InternalLog

internal interface FailedLogRepository {
  suspend fun getAllFailedLogs(): List<FailedLogEntity>
  /**
   * Takes the domain log rather than an id, so callers never build the key themselves.
   */
  suspend fun getLogById(log: InternalLog): FailedLogEntity?
  suspend fun insertOrUpdate(log: FailedLogEntity)
  suspend fun deleteLog(log: FailedLogEntity)
}
