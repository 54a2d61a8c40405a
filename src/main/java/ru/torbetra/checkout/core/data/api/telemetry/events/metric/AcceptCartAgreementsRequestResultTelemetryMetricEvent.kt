/*
 * Builds a request-result Metric through TelemetryEventFactory under the fixed
 * ACCEPT_CART_AGREEMENTS label, passing httpErrorCode straight through, null included, so the
 * factory alone decides what null means.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object AcceptCartAgreementsRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.ACCEPT_CART_AGREEMENTS,
        httpErrorCode = httpErrorCode
    )
}
