/*
 * Turns a throwable, a cart id and the chosen payment method into an error Log labelled PAY.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object PayTelemetryErrorLogEvent {
    operator fun invoke(
        throwable: Throwable,
        cartId: String,
        paymentMethod: String,
    ): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.PAY,
        cartId = cartId,
        throwable = throwable,
        additionalData = mapOf("payment_method" to Log.DataValue.String(paymentMethod)),
    )
}
