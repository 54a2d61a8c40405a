/*
 * Stores a log waiting for redelivery as a row: the validated log as JSON, its time, and an id made
 * from both, so the same log always maps to the same row.
 */
package ru.torbetra.telemetry.data.worker.repository.dao

import kotlinx.serialization.json.Json
import org.threeten.bp.Instant
import ru.torbetra.telemetry.domain.models.log.InternalLog
import ru.torbetra.telemetry.domain.models.log.ValidatedLog

internal object FailedLogMapper {

    private val json = Json

    fun mapToEntity(internalLog: InternalLog, attempts: Int = 0): FailedLogEntity {
        val data = json.encodeToString(ValidatedLog.serializer(), internalLog.log)
        val timestamp = internalLog.ts.toEpochMilli()
        return FailedLogEntity(
            id = "${timestamp}_${data.hashCode().toUInt().toString(16)}",
            timestamp = timestamp,
            data = data,
            attempts = attempts,
        )
    }

    fun toInternalLog(entity: FailedLogEntity): InternalLog =
        InternalLog(
            log = json.decodeFromString(ValidatedLog.serializer(), entity.data),
            ts = Instant.ofEpochMilli(entity.timestamp),
        )
}
