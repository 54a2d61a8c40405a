/*
 * The library's own debug output, written to Timber under the "Telemetry" tag while the config
 * asks for logging (Config.enableLogging).
 */
package ru.torbetra.telemetry

import ru.torbetra.telemetry.domain.models.log.ValidatedLog
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import timber.log.Timber

@Volatile
internal var isDebugLoggingEnabled: Boolean = false

internal fun sendDebugLog(message: String, throwable: Throwable? = null) {
    if (!isDebugLoggingEnabled) return
    Timber.tag(TAG).d(throwable, message)
}

internal fun sendLogDebugMessage(log: ValidatedLog, message: String) {
    sendDebugLog("$message: [${log.level}] ${log.message}")
}

internal fun sendMetricDebugMessage(metric: ValidatedMetric, message: String) {
    sendDebugLog("$message: ${metric.name} = ${metric.value} (${metric.type})")
}

private const val TAG = "Telemetry"
