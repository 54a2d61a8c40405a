/*
 * Room generates the suspend implementations of this table access, and each one runs a single
 * statement on failed_logs keyed by the string id.
 */
package ru.torbetra.telemetry.data.worker.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * REPLACE removes any row with the same id before inserting, which makes insertLog an upsert;
 * deleting a missing id changes nothing.
 */
@Dao
internal interface FailedLogDao {

  // Вставка или обновление лога
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertLog(log: FailedLogEntity)

  // Получение всех упавших логов
  @Query("SELECT * FROM failed_logs")
  suspend fun getAllFailedLogs(): List<FailedLogEntity>

  // Получение лога по ID
  @Query("SELECT * FROM failed_logs WHERE id = :id")
  suspend fun getLogById(id: String): FailedLogEntity?

  // Удаление лога по ID
  @Query("DELETE FROM failed_logs WHERE id = :id")
  suspend fun deleteLogById(id: String)
}
