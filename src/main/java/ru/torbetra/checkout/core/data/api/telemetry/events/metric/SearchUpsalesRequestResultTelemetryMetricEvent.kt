/*
 * Builds a request-result Metric labelled SEARCH_UPSALES via TelemetryEventFactory, handing over
 * the nullable httpErrorCode exactly as received and keeping no state between calls.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object SearchUpsalesRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.SEARCH_UPSALES,
        httpErrorCode = httpErrorCode
    )
}
