/*
 * Turns a throwable and a cart id into an error Log by delegating to TelemetryEventFactory, with
 * the label always SEARCH_UPSALES.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object SearchUpsalesTelemetryErrorLogEvent {
    operator fun invoke(
        throwable: Throwable,
        cartId: String,
    ): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.SEARCH_UPSALES,
        cartId = cartId,
        throwable = throwable,
    )
}
