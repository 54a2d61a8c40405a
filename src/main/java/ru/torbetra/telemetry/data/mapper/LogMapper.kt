/*
 * Converts an internal log into the API model by unpacking it, formatting its timestamp and
 * handing level and data to their own mappers. It also turns a log into a stored failed-log entity
 * through FailedLogMapper.
 */
package ru.torbetra.telemetry.data.mapper

import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.telemetry.data.api.models.LogApiModel
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogMapper
import ru.torbetra.telemetry.domain.models.log.InternalLog

internal class LogMapper(
    private val logDataMapper: LogDataMapper,
    private val logLevelMapper: LogLevelMapper,
    private val failedLogMapper: FailedLogMapper = FailedLogMapper
) {

    fun mapToApi(internalLog: InternalLog): LogApiModel {
        // Destructuring depends on InternalLog's component order: the validated log comes first,
        // then the timestamp.
        val (validatedLog, ts) = internalLog
        val message = validatedLog.message.value
        // ISO_INSTANT prints the moment in UTC with a trailing Z. It throws if the temporal lacks
        // instant fields.
        val time = DateTimeFormatter.ISO_INSTANT.format(ts)

        return LogApiModel(
            level = logLevelMapper.mapToApi(validatedLog.level),
            message = message,
            data = logDataMapper.mapToApi(validatedLog.data),
            time = time
        )
    }

    fun mapToFailedLogEntity(
        internalLog: InternalLog,
        currentAttempts: Int = 0
    ): FailedLogEntity {
        return failedLogMapper.mapToEntity(internalLog, currentAttempts)
    }
}
