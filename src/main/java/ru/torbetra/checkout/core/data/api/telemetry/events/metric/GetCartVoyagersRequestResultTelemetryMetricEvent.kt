/*
 * Builds a request-result Metric labelled GET_CART_VOYAGERS by delegating to
 * TelemetryEventFactory, passing httpErrorCode on unchanged, null included, with no state kept in
 * the object.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object GetCartVoyagersRequestResultTelemetryMetricEvent {
    operator fun invoke(
        httpErrorCode: Int?
    ): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.GET_CART_VOYAGERS,
        httpErrorCode = httpErrorCode
    )
}
