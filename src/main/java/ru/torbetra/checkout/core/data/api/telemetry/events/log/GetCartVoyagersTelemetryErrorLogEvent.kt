/*
 * Turns a throwable and a cart id into an error Log by delegating to TelemetryEventFactory, with
 * the label always GET_CART_VOYAGERS.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object GetCartVoyagersTelemetryErrorLogEvent {
    operator fun invoke(
        throwable: Throwable,
        cartId: String,
    ): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.GET_CART_VOYAGERS,
        cartId = cartId,
        throwable = throwable,
    )
}
