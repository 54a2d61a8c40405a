/*
 * Turns a throwable and a cart id into an error Log by delegating to TelemetryEventFactory, with
 * the label always BOOK.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object BookTelemetryErrorLogEvent {
    operator fun invoke(
        throwable: Throwable,
        cartId: String,
    ): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.BOOK,
        cartId = cartId,
        throwable = throwable,
    )
}
