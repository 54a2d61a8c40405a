/*
 * Acts as an uncaught-exception handler that reports a crash as a counter metric through
 * Telemetry. It does so only when the class in the throwable's top stack frame starts with the
 * given package prefix. The metric is named from solutionName plus "_crash" and carries a "screen"
 * tag only when a subclass supplies a screen name.
 */
package ru.torbetra.foundation.telemetry

import kotlin.text.startsWith

open class TelemetrySolutionCrashMetricSender(
    private val packageName: String,
    private val solutionName: String,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Only the first stack frame is checked. A crash whose top frame belongs to a class
        // outside the prefix sends nothing.
        throwable.stackTrace.firstOrNull()?.className?.takeIf { it.startsWith(packageName) }
            ?.let { sendTelemetryCrashMetric(it) }
    }

    /**
     * Returns null in the base class, so no screen tag is added unless a subclass overrides it.
     */
    open fun extractScreenPackageName(packageName: String): String? = null

    /**
     * An empty screen package maps to null, which also drops the tag.
     */
    open fun mapScreenName(screenPackageName: String): String? =
        screenPackageName.ifEmpty { null }

    private fun sendTelemetryCrashMetric(packageName: String) {
        Telemetry.sendMetric(
            createTelemetryCrashMetric(
                screenName = extractScreenPackageName(packageName)?.run(::mapScreenName)
            )
        )
    }

    private fun createTelemetryCrashMetric(screenName: String?): Metric = Metric(
        name = "${solutionName}_crash",
        type = MetricType.COUNTER,
        value = 1.0,
        labels = screenName?.let { mapOf("screen" to screenName) }.orEmpty()
    )
}
