/*
 * Batches validated metrics and logs into chunked streams and uploads them through the network
 * data source, with an optional persisted retry record for each log. The public send methods
 * launch coroutines on the shared scope that push items into one of two ChunkedDataStream
 * instances. The collectors started in init receive chunks and call sendMetrics or sendLogs. In
 * this code a Left result counts as a successful upload, and a Right carries the ApiCallError.
 * When maxLogRetries is positive, each log is stored in FailedLogRepository before it is queued,
 * removed on success, and its attempt count raised on failure until reaching the limit deletes it.
 */
package ru.torbetra.telemetry.data.gateway

import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import ru.torbetra.foundation.utils.Either
import ru.torbetra.telemetry.TelemetryCoroutineScope
import ru.torbetra.telemetry.data.ChunkedDataStream
import ru.torbetra.telemetry.data.MetricMeasurementDataSource
import ru.torbetra.telemetry.data.api.TelemetryNetworkDataSource
import ru.torbetra.telemetry.data.api.models.ApiCallError
import ru.torbetra.telemetry.data.mapper.LogMapper
import ru.torbetra.telemetry.data.mapper.MetricMapper
import ru.torbetra.telemetry.data.worker.repository.FailedLogRepository
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.telemetry.domain.models.log.InternalLog
import ru.torbetra.telemetry.domain.models.log.ValidatedLog
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.metric.measure.ValidatedMeasurableMetric
import ru.torbetra.telemetry.sendLogDebugMessage
import ru.torbetra.telemetry.sendMetricDebugMessage

internal class TelemetryGatewayImpl(
    private val logMapper: LogMapper,
    private val metricMapper: MetricMapper,
    private val uploadingParams: Config.UploadingParams,
    private val coroutineScope: TelemetryCoroutineScope,
    private val networkDataSource: TelemetryNetworkDataSource,
    private val measurementDataSource: MetricMeasurementDataSource,
    private val failedLogRepository: FailedLogRepository,
) : TelemetryGateway {

    /**
     * Both streams take the same chunkSize and idlePeriod from the uploading params, so metrics
     * and logs are batched under one policy.
     */
    private val chunkedMetricsStream = ChunkedDataStream<ValidatedMetric>(
        name = "Metrics",
        chunkSize = uploadingParams.chunkSize,
        idleDuration = uploadingParams.idlePeriod
    )
    private val chunkedLogsStream = ChunkedDataStream<InternalLog>(
        name = "Logs",
        chunkSize = uploadingParams.chunkSize,
        idleDuration = uploadingParams.idlePeriod
    )
    /**
     * A maxLogRetries of zero or less turns off every repository read and write in this class.
     */
    private val isRetryWorkerEnabled = uploadingParams.maxLogRetries > 0

    /**
     * The collectors are launched once per instance, and because init runs after the property
     * initializers, both streams already exist when collection starts.
     */
    init {
        coroutineScope.launch { chunkedMetricsStream.flow.collect(::sendMetrics) }
        coroutineScope.launch { chunkedLogsStream.flow.collect(::sendLogs) }
    }

    override fun send(metric: ValidatedMetric) {
        coroutineScope.launch { chunkedMetricsStream.send(metric) }
    }

    /**
     * Skips chunking and uploads a one-element list directly, so the metric is never combined with
     * queued metrics.
     */
    override fun sendNow(metric: ValidatedMetric) {
        coroutineScope.launch { sendMetrics(listOf(metric)) }
    }

    override fun send(log: ValidatedLog) {
        coroutineScope.launch {
            val internalLog = InternalLog(log, Instant.now())
            // Persist the log first so the retry worker can pick it up if sending fails
            if (isRetryWorkerEnabled) {
                failedLogRepository.insertOrUpdate(logMapper.mapToFailedLogEntity(internalLog))
            }
            chunkedLogsStream.send(internalLog)
        }
    }

    /**
     * Re-queues a log that already has its timestamp without writing to the repository, unlike
     * send(log), so attempt counting is left to sendLogs.
     */
    override fun retrySend(log: InternalLog) {
        coroutineScope.launch {
            chunkedLogsStream.send(log)
        }
    }

    override fun startMetricMeasure(metric: ValidatedMeasurableMetric, isOverwriteExisting: Boolean) {
        measurementDataSource.startMetricMeasure(metric, isOverwriteExisting)
    }

    override fun stopMetricMeasure(metric: ValidatedMeasurableMetric) {
        // Only a non-null result from the measurement source is forwarded, and it goes through the
        // chunked send rather than sendNow.
        measurementDataSource.stopMetricMeasure(metric)?.run(::send)
    }

    private suspend fun sendLogs(logs: List<InternalLog>) {
        // The whole chunk is mapped and sent in one call, so a single success or failure applies
        // to every log in it.
        when (val result = networkDataSource.sendLogs(logs.map(logMapper::mapToApi))) {
            is Either.Left -> {
                logs.forEach { log ->
                    sendLogDebugMessage(log.log, "Log is sent")
                    if (isRetryWorkerEnabled) {
                        failedLogRepository.deleteLog(logMapper.mapToFailedLogEntity(log))
                    }
                }
            }

            is Either.Right -> if (isRetryWorkerEnabled) {
                logs.forEach { log ->
                    processFailedLogs(log, result)
                }
            } else {
                logs.forEach { log ->
                    sendLogDebugMessage(log.log, "Log sending failed due to ${result.value}")
                }
            }
        }
    }

    /**
     * The lookup decides the path: a log with no stored record is inserted fresh, while an
     * existing record counts as one more failed attempt.
     */
    private suspend fun processFailedLogs(log: InternalLog, result: Either.Right<Unit, ApiCallError>) {
        val failedLogEntity = failedLogRepository.getLogById(log)
        if (failedLogEntity == null) {
            sendLogDebugMessage(log.log, "Log sending failed due to ${result.value}")
            failedLogRepository.insertOrUpdate(logMapper.mapToFailedLogEntity(log))
        } else {
            handleFailedLogAttempt(failedLogEntity)
        }
    }

    /**
     * Example: with maxLogRetries 3 and attempts 2, newAttemptCount becomes 3 and the record is
     * deleted; with attempts 1, it is saved with attempts 2.
     */
    private suspend fun handleFailedLogAttempt(failedLogEntity: FailedLogEntity) {
        val newAttemptCount = failedLogEntity.attempts + 1
        if (newAttemptCount >= uploadingParams.maxLogRetries) {
            failedLogRepository.deleteLog(failedLogEntity)
        } else {
            failedLogRepository.insertOrUpdate(failedLogEntity.copy(attempts = newAttemptCount))
        }
    }

    /**
     * Metrics have no retry storage, so a failure is only reported through the debug message for
     * each metric.
     */
    private suspend fun sendMetrics(metrics: List<ValidatedMetric>) {
        when (val result = networkDataSource.sendMetrics(metrics.map(metricMapper::mapToApi))) {
            is Either.Left -> metrics.forEach { metric ->
                sendMetricDebugMessage(metric, "Metric is sent")
            }

            is Either.Right -> metrics.forEach { metric ->
                sendMetricDebugMessage(metric, "Metric sending failed due to ${result.value}")
            }
        }
    }
}
