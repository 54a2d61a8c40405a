/*
 * Creates a request-result Metric tagged UPDATE_CART_VOYAGERS by delegating to
 * TelemetryEventFactory, passing httpErrorCode through unchanged, null included, with no logic of
 * its own.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object UpdateCartVoyagersRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.UPDATE_CART_VOYAGERS,
        httpErrorCode = httpErrorCode
    )
}
