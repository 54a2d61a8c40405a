/*
 * Builds a request-result Metric labelled UPDATE_CART_CUSTOMER through TelemetryEventFactory; the
 * nullable httpErrorCode is forwarded as given, so null handling belongs to the factory.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object UpdateCartCustomerRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.UPDATE_CART_CUSTOMER,
        httpErrorCode = httpErrorCode
    )
}
