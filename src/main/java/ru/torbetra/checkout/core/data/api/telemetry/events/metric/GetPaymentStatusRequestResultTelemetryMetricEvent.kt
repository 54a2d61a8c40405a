/*
 * Produces a request-result Metric tagged GET_PAYMENT_STATUS through TelemetryEventFactory,
 * passing httpErrorCode on untouched, null included, so its interpretation rests entirely with the
 * factory.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object GetPaymentStatusRequestResultTelemetryMetricEvent {
    operator fun invoke(
        httpErrorCode: Int?
    ): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.GET_PAYMENT_STATUS,
        httpErrorCode = httpErrorCode
    )
}
