/*
 * Reports checkout screen telemetry through the static Telemetry facade: counters for screen opens
 * and for screen, validation and WebView errors, an error log for WebView failures, and a timed
 * summary of how long a screen takes to show. Every metric carries the same base labels: the
 * current product when one is known, plus the screen. Screen-show timing is driven by start, stop
 * and cancel calls per screen. A start may also arm a one-shot timer task that sends a "not shown"
 * counter unless stop or cancel for that screen removes it first. Those three methods share the
 * per-screen map of pending tasks.
 */
package ru.torbetra.checkout.telemetry.base

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.concurrent.schedule

import org.threeten.bp.Duration

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.checkout.telemetry.base.models.TelemetryField
import ru.torbetra.checkout.telemetry.base.models.TelemetryProduct
import ru.torbetra.checkout.telemetry.base.models.TelemetryRequest
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreenErrorId
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationBlock
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationErrorId
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

class TelemetryTrackerImpl @Inject constructor(
    private val analyticParamsProvider: AnalyticParamsProvider,
) : TelemetryTracker {

    /**
     * A single java.util.Timer runs every scheduled "not shown" task on its one background thread.
     * Being lazy, it is created only on the first start call that passes a timeout.
     */
    private val timer by lazy {
        Timer()
    }

    // Pending "screen not shown" tasks, keyed by the screen being measured.
    private val startedScreenShowMetricMeasures by lazy {
        mutableMapOf<TelemetryScreen, TimerTask>()
    }

    /**
     * Read anew on every access, so labels reflect the product the provider returns when a metric
     * is built. When the provider returns null, the product label is left out.
     */
    private val product: TelemetryProduct?
        get() = analyticParamsProvider.product?.let { TelemetryProduct(it) }

    override fun sendScreenOpenMetric(screen: TelemetryScreen) {
        Telemetry.sendMetric(
            Metric(
                name = METRIC_SCREEN_OPEN,
                value = 1.0,
                metricType = MetricType.COUNTER,
                labels = createBaseLabels(screen),
            )
        )
    }

    override fun sendScreenErrorMetric(
        screen: TelemetryScreen,
        screenErrorId: TelemetryScreenErrorId,
        request: TelemetryRequest,
    ) {
        Telemetry.sendMetric(
            Metric(
                name = METRIC_SCREEN_ERROR,
                value = 1.0,
                metricType = MetricType.COUNTER,
                labels = buildMap<String, String> {
                    // The base labels go in first, and the keys added after them do not overlap,
                    // so nothing is overwritten.
                    putAll(createBaseLabels(screen))
                    put(PARAM_ERROR_ID, screenErrorId.paramValue)
                    put(PARAM_REQUEST, request.paramValue)
                },
            )
        )
    }

    override fun sendValidationErrorMetric(
        screen: TelemetryScreen,
        validationBlock: TelemetryValidationBlock,
        field: TelemetryField?,
        validationErrorId: TelemetryValidationErrorId?,
    ) {
        Telemetry.sendMetric(
            Metric(
                name = METRIC_VALIDATION_ERROR,
                value = 1.0,
                metricType = MetricType.COUNTER,
                labels = buildMap<String, String> {
                    putAll(createBaseLabels(screen))
                    // Field and error id are optional; a null one drops its label instead of
                    // sending an empty value.
                    field?.let { put(PARAM_FIELD, it.paramValue) }
                    validationErrorId?.let { put(PARAM_ERROR_ID, it.paramValue) }
                    put(PARAM_BLOCK, validationBlock.paramValue)
                },
            )
        )
    }

    override fun sendWebViewErrorMetric(screen: TelemetryScreen, webViewErrorId: WebViewErrorId) {
        Telemetry.sendMetric(
            Metric(
                name = METRIC_WEBVIEW_ERROR,
                value = 1.0,
                metricType = MetricType.COUNTER,
                labels = buildMap<String, String> {
                    putAll(createBaseLabels(screen))
                    put(PARAM_ERROR_ID, webViewErrorId.paramValue)
                },
            )
        )
    }

    override fun sendWebViewErrorLog(
        screen: TelemetryScreen,
        webViewErrorId: WebViewErrorId,
        webViewErrorDescription: String,
        logParams: Map<String, Log.DataValue>,
    ) {
        Telemetry.sendLog(
            Log(
                level = LogLevel.ERROR,
                message = "Error with WebView: $webViewErrorDescription",
                data = buildMap<String, Log.DataValue> {
                    put(PARAM_NAMESPACE, Log.DataValue.String("checkout"))
                    product?.let { put(PARAM_PRODUCT, Log.DataValue.String(it.paramValue)) }
                    put(PARAM_SCREEN, Log.DataValue.String(screen.paramValue))
                    put(PARAM_ERROR_ID, Log.DataValue.String(webViewErrorId.paramValue))
                    // Added last, so a caller key equal to namespace, product, screen or error_id
                    // replaces the value set above.
                    putAll(logParams)
                },
            )
        )
    }

    override fun startScreenTransitionMetricMeasure(screen: TelemetryScreen, withTimeout: Duration?) {
        // Passing isOverwriteExisting = true asks Telemetry to replace a measure already running for this
        // screen, so a repeated start does not keep the first.
        Telemetry.startMetricMeasure(createScreenShowMeasurableMetric(screen), isOverwriteExisting = true)
        // Any timeout task left from an earlier start of this screen is cancelled before a new one
        // may be armed. This keeps at most one pending task per screen.
        cancelScreenTransitionMetricMeasure(screen)
        withTimeout?.let { timeout ->
            scheduleSendScreenNotShownMetric(screen, timeout)
        }
    }

    override fun stopScreenTransitionMetricMeasure(screen: TelemetryScreen) {
        // The pending task is cancelled first, so no "not shown" counter is sent for a screen
        // whose show time is being recorded.
        cancelScreenTransitionMetricMeasure(screen)
        Telemetry.stopMetricMeasure(createScreenShowMeasurableMetric(screen))
    }

    /**
     * Cancels only the timeout task; the measure begun in Telemetry keeps running. A screen with
     * no entry is a no-op, since the lookup yields null and remove changes nothing.
     */
    override fun cancelScreenTransitionMetricMeasure(screen: TelemetryScreen) {
        startedScreenShowMetricMeasures[screen]?.cancel()
        startedScreenShowMetricMeasures.remove(screen)
    }

    /**
     * Start and stop each build their own instance here, with the same name, type and labels for a
     * given screen and product.
     */
    private fun createScreenShowMeasurableMetric(screen: TelemetryScreen): MeasurableMetric {
        return MeasurableMetric(
            name = METRIC_SCREEN_SHOW,
            type = MetricType.SUMMARY,
            labels = createBaseLabels(screen),
        )
    }

    /**
     * The metric, labels included, is built now, so it carries the product seen at scheduling time
     * rather than when the task fires.
     */
    private fun scheduleSendScreenNotShownMetric(screen: TelemetryScreen, timeout: Duration) {
        val metric = Metric(
            name = METRIC_SCREEN_NOT_SHOWN,
            value = 1.0,
            metricType = MetricType.COUNTER,
            labels = buildMap<String, String> {
                putAll(createBaseLabels(screen))
                // Uses whole seconds only: a 5.5 s timeout gives the label "5", while the delay
                // below is 5500 ms.
                put(PARAM_TIMEOUT, timeout.seconds.toString())
            },
        )
        // The returned TimerTask is stored so cancel can find it later; any entry already held for
        // this screen is replaced.
        startedScreenShowMetricMeasures[screen] = timer.schedule(
            delay = timeout.toMillis(),
        ) {
            // Runs on the timer thread once the delay has passed, and only if no cancel reached
            // the task first.
            Telemetry.sendMetric(metric)
        }
    }

    /**
     * Returns at most two entries, product when known and then screen, and is shared by every
     * metric above.
     */
    private fun createBaseLabels(screen: TelemetryScreen): Map<String, String> {
        return buildMap<String, String> {
            product?.let { put(PARAM_PRODUCT, it.paramValue) }
            put(PARAM_SCREEN, screen.paramValue)
        }
    }

    /**
     * Metric and label names sent to Telemetry.
     */
    companion object {
        private const val METRIC_WEBVIEW_ERROR = "checkout_webview_error"
        private const val METRIC_VALIDATION_ERROR = "checkout_validation_error"
        private const val METRIC_SCREEN_SHOW = "checkout_screen_show"
        private const val METRIC_SCREEN_NOT_SHOWN = "checkout_screen_not_shown"
        private const val METRIC_SCREEN_ERROR = "checkout_screen_error"
        private const val METRIC_SCREEN_OPEN = "checkout_screen_open"

        private const val PARAM_NAMESPACE = "namespace"
        private const val PARAM_PRODUCT = "product"
        private const val PARAM_SCREEN = "screen"
        private const val PARAM_ERROR_ID = "error_id"
        private const val PARAM_REQUEST = "request"
        private const val PARAM_TIMEOUT = "timeout"
        private const val PARAM_FIELD = "field"
        private const val PARAM_BLOCK = "block"
    }
}
