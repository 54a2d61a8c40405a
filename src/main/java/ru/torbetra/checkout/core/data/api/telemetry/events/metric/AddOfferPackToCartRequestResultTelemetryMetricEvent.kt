/*
 * Produces a request-result Metric labelled ADD_OFFER_PACK_TO_CART by calling
 * TelemetryEventFactory, forwarding httpErrorCode as given, null included, with no checks or
 * mapping here.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object AddOfferPackToCartRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.ADD_OFFER_PACK_TO_CART,
        httpErrorCode = httpErrorCode
    )
}
