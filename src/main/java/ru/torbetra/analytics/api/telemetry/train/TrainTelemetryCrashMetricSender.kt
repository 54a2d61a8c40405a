/*
 * Counts crashes that start in train purchase screens. The class name of the top stack frame is
 * prefix-matched against the TrainTelemetryScreen patterns, and the first matching screen produces
 * a train_crash counter metric tagged with the step, the app and the platform.
 */
package ru.torbetra.analytics.api.telemetry.train

import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

/**
 * Отправка метрик о падениях при работе с модулем покупки ПТТ
 */
class TrainTelemetryCrashMetricSender(val appName: String, val appVersion: String) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Only the top frame of the thrown exception is checked, not its causes. An empty stack
        // trace or no matching screen sends nothing. Example: a top frame in
        // ru.torbetra.train.seats.Foo matches SEATS_CHECKOUT_FLOW and sends step seats_checkout_flow.
        throwable.stackTrace.firstOrNull()?.className?.let { className ->
            TrainTelemetryScreen.entries
                .find { trainScreen ->
                    trainScreen.packagePattern.any { pattern -> className.startsWith(pattern) }
                }
                ?.let(this::sendTelemetryCrashMetric)
        }
    }

    private fun sendTelemetryCrashMetric(trainScreen: TrainTelemetryScreen) {
        val metric = createTelemetryCrashMetric(trainScreen.stepTelemetryName)
        Telemetry.sendMetric(metric)
    }

    companion object {
        // Поддерживаемые модули поиска и покупки ПТТ в Android
        const val TRAIN_MONO = "mono"
        const val TRAIN_PTT = "ptt"

        private const val APP_TYPE_KEY = "app_type"
        private val APP_VERSION_KEY = "app_version"
        private const val STEP_KEY = "step"

        private val PLATFORM_LABEL = "platform" to "app"
        private val OS_LABEL = "os" to "android"
    }

    /**
     * Each crash adds 1.0 to the counter. app_type and app_version come from the constructor, and
     * platform and os are fixed to app and android.
     */
    private fun createTelemetryCrashMetric(screenName: String) = Metric(
        name = "train_crash",
        type = MetricType.COUNTER,
        value = 1.0,
        labels = mapOf(
            STEP_KEY to screenName,
            APP_TYPE_KEY to appName,
            APP_VERSION_KEY to appVersion,
            PLATFORM_LABEL,
            OS_LABEL
        )
    )
}
