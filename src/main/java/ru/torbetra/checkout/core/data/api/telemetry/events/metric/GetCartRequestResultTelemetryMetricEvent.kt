/*
 * Wraps TelemetryEventFactory to produce a request-result Metric with the fixed GET_CART label.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object GetCartRequestResultTelemetryMetricEvent {
    /**
     * The nullable httpErrorCode is forwarded exactly as received, so the factory decides how null
     * is treated.
     */
    operator fun invoke(
        httpErrorCode: Int?
    ): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.GET_CART,
        httpErrorCode = httpErrorCode
    )
}
