/*
 * Produces a request-result Metric tagged GET_PAYMENT_METHODS by calling TelemetryEventFactory,
 * forwarding the nullable httpErrorCode as given without validating or mapping it first.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object GetPaymentMethodsRequestResultTelemetryMetricEvent {
    operator fun invoke(
        httpErrorCode: Int?
    ): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.GET_PAYMENT_METHODS,
        httpErrorCode = httpErrorCode
    )
}
