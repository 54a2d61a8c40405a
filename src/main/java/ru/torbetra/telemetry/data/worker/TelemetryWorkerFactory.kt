/*
 * A custom WorkManager factory that builds FailedLogWorker with its repository and gateway. The
 * default factory can only call a plain context-and-parameters constructor.
 */
package ru.torbetra.telemetry.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import ru.torbetra.telemetry.data.worker.repository.FailedLogRepository
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway

internal class TelemetryWorkerFactory(
    private val failedLogRepository: FailedLogRepository,
    private val gateway: TelemetryGateway
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches on the fully qualified class name that WorkManager stored for the request.
        // Returning null for any other class lets WorkManager fall back to its default reflective
        // creation.
        return when (workerClassName) {
            FailedLogWorker::class.java.name -> {
                FailedLogWorker(
                    context = appContext,
                    workerParams = workerParameters,
                    failedLogRepository = failedLogRepository,
                    gateway = gateway
                )
            }

            else -> null
        }
    }
}
