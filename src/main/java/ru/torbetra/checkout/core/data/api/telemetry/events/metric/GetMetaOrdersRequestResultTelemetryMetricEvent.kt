/*
 * Builds a request-result Metric labelled GET_META_ORDERS through TelemetryEventFactory.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object GetMetaOrdersRequestResultTelemetryMetricEvent {
    /**
     * The invoke operator adds nothing beyond the label, and the nullable httpErrorCode reaches
     * the factory exactly as passed.
     */
    operator fun invoke(
        httpErrorCode: Int?
    ): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.GET_META_ORDERS,
        httpErrorCode = httpErrorCode
    )
}
