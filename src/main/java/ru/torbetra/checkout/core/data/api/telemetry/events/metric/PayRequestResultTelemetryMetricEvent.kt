/*
 * Delegates to TelemetryEventFactory for a request-result Metric with the fixed PAY label.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object PayRequestResultTelemetryMetricEvent {
    /**
     * Callers pass the nullable httpErrorCode, which is forwarded unchanged and never checked
     * here.
     */
    operator fun invoke(
        httpErrorCode: Int?
    ): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.PAY,
        httpErrorCode = httpErrorCode
    )
}
