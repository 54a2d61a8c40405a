/*
 * Turns a throwable and a cart id into an error Log by delegating to TelemetryEventFactory, with
 * the label always UPDATE_CART_CUSTOMER.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object UpdateCartCustomerTelemetryErrorLogEvent {
    /**
     * The invoke operator lets callers use the object like a function, and it holds no state
     * between calls.
     */
    operator fun invoke(
        throwable: Throwable,
        cartId: String
    ): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.UPDATE_CART_CUSTOMER,
        cartId = cartId,
        throwable = throwable
    )
}
