/*
 * Builds a request-result Metric tagged CREATE_CART through TelemetryEventFactory, forwarding the
 * nullable httpErrorCode as given, so null handling belongs to the factory alone.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object CreateCartRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.CREATE_CART,
        httpErrorCode = httpErrorCode
    )
}
