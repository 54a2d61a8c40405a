/*
 * Contract for checkout telemetry: screen opens, screen and web-view errors, validation failures,
 * and timed screen transitions, each keyed by a TelemetryScreen. Transition timing is stateful:
 * start begins a measurement for a screen, then stop or cancel ends it.
 */
package ru.torbetra.checkout.telemetry.base

import org.threeten.bp.Duration

import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.checkout.telemetry.base.models.TelemetryField
import ru.torbetra.checkout.telemetry.base.models.TelemetryRequest
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreenErrorId
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationBlock
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationErrorId
import ru.torbetra.foundation.telemetry.Log

interface TelemetryTracker {

    fun sendScreenOpenMetric(screen: TelemetryScreen)

    fun sendScreenErrorMetric(
        screen: TelemetryScreen,
        screenErrorId: TelemetryScreenErrorId,
        request: TelemetryRequest
    )

    fun sendWebViewErrorMetric(screen: TelemetryScreen, webViewErrorId: WebViewErrorId)

    /**
     * Unlike the metric call, this variant also takes a free-text description and structured log
     * parameters.
     */
    fun sendWebViewErrorLog(
        screen: TelemetryScreen,
        webViewErrorId: WebViewErrorId,
        webViewErrorDescription: String,
        logParams: Map<String, Log.DataValue>
    )

    /**
     * Callers may omit field and the error id to report a block-level failure. Overriding
     * implementations inherit these defaults and cannot declare their own.
     */
    fun sendValidationErrorMetric(
        screen: TelemetryScreen,
        validationBlock: TelemetryValidationBlock,
        field: TelemetryField? = null,
        validationErrorId: TelemetryValidationErrorId? = null
    )

    /**
     * withTimeout is optional and defaults to null. Stop or cancel should be called with the same
     * screen value that started the measurement.
     */
    fun startScreenTransitionMetricMeasure(screen: TelemetryScreen, withTimeout: Duration? = null)

    fun stopScreenTransitionMetricMeasure(screen: TelemetryScreen)

    fun cancelScreenTransitionMetricMeasure(screen: TelemetryScreen)
}
