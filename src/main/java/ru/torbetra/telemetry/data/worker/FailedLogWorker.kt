/*
 * A background job that loads every stored failed log, converts each one back to an internal log
 * and resends it through the gateway, one at a time.
 */
package ru.torbetra.telemetry.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.torbetra.telemetry.data.worker.repository.FailedLogRepository
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogMapper
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway
import ru.torbetra.telemetry.sendDebugLog

internal class FailedLogWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val failedLogRepository: FailedLogRepository,
    private val gateway: TelemetryGateway
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        sendDebugLog("FailedLogWorker started")

        val logs = failedLogRepository.getAllFailedLogs()

        if (logs.isEmpty()) return Result.success()

        val internalLogs = logs.map(FailedLogMapper::toInternalLog)

        internalLogs.forEach {
            // Each resend is wrapped so that a failure is only logged and does not stop the
            // remaining logs. The job then reports success whatever happened.
            runCatching {
                gateway.retrySend(it)
            }.onFailure { e -> sendDebugLog("Failed to retry log", e) }
        }

        return Result.success()
    }

    companion object {
        /**
         * The retry handler uses this unique name so that only one such job is queued at a time.
         */
        const val WORK_NAME = "failed_log_worker"
    }
}
