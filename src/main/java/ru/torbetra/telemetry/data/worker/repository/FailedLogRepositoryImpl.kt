/*
 * Implements the failed-log store by passing each call to the Room DAO after writing a debug
 * message. A lookup by domain log goes through the mapper only to get the entity id, so the rule
 * for that id lives in FailedLogMapper.
 */
package ru.torbetra.telemetry.data.worker.repository

import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogMapper
import ru.torbetra.telemetry.domain.models.log.InternalLog
import ru.torbetra.telemetry.sendDebugLog

internal class FailedLogRepositoryImpl(
  private val dao: FailedLogDao,
  private val mapper: FailedLogMapper
) : FailedLogRepository {
  override suspend fun getAllFailedLogs(): List<FailedLogEntity> {
    sendDebugLog("Fetching all failed logs")
    return dao.getAllFailedLogs()
  }

  override suspend fun getLogById(log: InternalLog): FailedLogEntity? {
    // A whole entity is mapped just to read its id, and the other mapped fields are thrown away.
    val id = mapper.mapToEntity(log).id
    sendDebugLog("Fetching log by ID: $log")
    return dao.getLogById(id)
  }

  override suspend fun insertOrUpdate(log: FailedLogEntity) {
    sendDebugLog("Inserting or updating log with ID: ${log.id}")
    // The DAO replaces on conflict, so an entity with an id already stored overwrites that row,
    // for example one with a changed attempts count.
    dao.insertLog(log)
  }

  override suspend fun deleteLog(log: FailedLogEntity) {
    sendDebugLog("Deleting log with ID: ${log.id}")
    // Deletes by id only, so the other fields of the passed entity need not match the stored row.
    dao.deleteLogById(log.id)
  }
}
