/*
 * Turns a throwable and a cart id into an error Log through TelemetryEventFactory, with the label
 * always UPDATE_CART_VOYAGERS.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object UpdateCartVoyagersTelemetryErrorLogEvent {
    /**
     * Both arguments go to the factory as named parameters, so swapping their order here cannot
     * mix them up.
     */
    operator fun invoke(
        throwable: Throwable,
        cartId: String
    ): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.UPDATE_CART_VOYAGERS,
        cartId = cartId,
        throwable = throwable
    )
}
