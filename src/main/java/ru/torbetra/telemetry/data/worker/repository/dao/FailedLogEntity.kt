/*
 * One Room row per log that failed to send, keyed by id so that saving the same log again replaces
 * its row instead of adding one.
 */
package ru.torbetra.telemetry.data.worker.repository.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "failed_logs")
internal data class FailedLogEntity(
  @PrimaryKey
  val id: String,        // Уникальный идентификатор лога
  val timestamp: Long,   // Время отправки
  val data: String,      // Данные лога
  val attempts: Int      // Число попыток повторной отправки
)
