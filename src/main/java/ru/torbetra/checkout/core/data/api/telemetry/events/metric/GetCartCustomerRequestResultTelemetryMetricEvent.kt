/*
 * Creates a request-result Metric labelled GET_CART_CUSTOMER through TelemetryEventFactory;
 * httpErrorCode, which may be null, passes through without any check or conversion.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object GetCartCustomerRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.GET_CART_CUSTOMER,
        httpErrorCode = httpErrorCode
    )
}
