/*
 * Wraps TelemetryEventFactory to build a request-result Metric with the fixed BOOK label and the
 * caller's nullable httpErrorCode.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object BookRequestResultTelemetryMetricEvent {
    /**
     * Called like a function, and it forwards the code without validating its range.
     */
    operator fun invoke(
        httpErrorCode: Int?
    ): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.BOOK,
        httpErrorCode = httpErrorCode
    )
}
