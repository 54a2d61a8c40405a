/*
 * Records the outcome of one feature initializer. sendResult logs it locally, then forwards the
 * same duration and error to telemetry as both a structured log and a summary metric. Success is
 * represented as a null exception. asStatus turns that exception into the shared status string, so
 * the log and the metric always carry the same status.
 */
package ru.torbetra.app.initializer.misc.analytics

import kotlin.time.Duration

import ru.torbetra.app.initializer.AppFeatureInitializer
import ru.torbetra.app.initializer.misc.AppFeatureInitializerLogger
import ru.torbetra.identifiers.api.user.UserUuidCache

class AppFeaturesInitializerTelemetry(
    private val userUuidCache: UserUuidCache,
    private val logger: AppFeatureInitializerLogger,
) {

    fun sendResult(
        result: AppFeatureInitializer.InitializationResult,
        initializer: AppFeatureInitializer,
        duration: Duration,
    ) {

        // Collapses the result into a nullable throwable. Success yields null, which later selects
        // INFO level and the "success" status.
        val exception: Throwable? = when (result) {
            is AppFeatureInitializer.InitializationResult.Error -> {
                logger.d("${initializer.name} initializer failed", result.throwable)
                result.throwable
            }
            is AppFeatureInitializer.InitializationResult.Success -> {
                logger.d("${initializer.name} initializer completed with result $result in ${duration.inWholeMilliseconds} millis")
                null
            }
        }
        // Both sinks receive the duration truncated by inWholeMilliseconds; for example, 1.9 ms
        // becomes 1.
        sendLog(initializer.telemetryName, duration.inWholeMilliseconds, exception)
        sendMetric(initializer.telemetryName, duration.inWholeMilliseconds, exception)
    }

    /**
     * The metric value is the duration in milliseconds, tagged only with the status string.
     */
    private fun sendMetric(name: String, duration: Long, exception: Throwable?) {
        val status = asStatus(exception)
        ru.torbetra.foundation.telemetry.Telemetry.sendMetric(
            ru.torbetra.foundation.telemetry.Metric(
                name = name,
                value = duration.toDouble(),
                type = ru.torbetra.foundation.telemetry.MetricType.SUMMARY,
                labels = mapOf("status" to status)
            )
        )
    }

    private fun sendLog(name: String, duration: Long, exception: Throwable?) {
        val status = asStatus(exception)
        // ERROR is used only when an exception is present; success always logs at INFO.
        val logLevel = if (exception == null) ru.torbetra.foundation.telemetry.LogLevel.INFO
        else ru.torbetra.foundation.telemetry.LogLevel.ERROR

        // All values are sent as strings. error_message is empty on success, because a null
        // exception gives a null message that orEmpty turns into an empty string.
        val data: Map<String, ru.torbetra.foundation.telemetry.Log.DataValue> = mapOf(
            "status" to ru.torbetra.foundation.telemetry.Log.DataValue.String(status),
            "duration_ms" to ru.torbetra.foundation.telemetry.Log.DataValue.String(duration.toString()),
            "error_message" to ru.torbetra.foundation.telemetry.Log.DataValue.String(exception?.message.orEmpty()),
            "user_uuid" to ru.torbetra.foundation.telemetry.Log.DataValue.String(userUuidCache.getUserUuid().getOrEmpty()),
        )
        ru.torbetra.foundation.telemetry.Telemetry.sendLog(
            log = ru.torbetra.foundation.telemetry.Log(
                level = logLevel,
                message = name,
                data = data,
            )
        )
    }

    /**
     * ErrorType(exception) classifies the throwable, and the inner when maps each category to a
     * snake_case status. These differ from the camelCase values the AppMetrica configuration event
     * uses.
     */
    private fun asStatus(exception: Throwable?) = when {
        exception == null -> "success"
        else -> when (AppFeatureInitializer.InitializationResult.Error.ErrorType(exception)) {
            AppFeatureInitializer.InitializationResult.Error.ErrorType.TIMEOUT -> "fail_timeout"
            AppFeatureInitializer.InitializationResult.Error.ErrorType.CLIENT -> "fail_client_error"
            AppFeatureInitializer.InitializationResult.Error.ErrorType.SERVER_ERROR -> "fail_server_error"
            AppFeatureInitializer.InitializationResult.Error.ErrorType.NO_INTERNET -> "fail_connection_lost"
        }
    }
}
