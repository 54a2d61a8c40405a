/*
 * Produces a request-result Metric labelled ADD_UPSALES through TelemetryEventFactory; the
 * nullable httpErrorCode is forwarded untouched, so any meaning of null lies in the factory.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object AddUpsalesRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.ADD_UPSALES,
        httpErrorCode = httpErrorCode
    )
}
