/*
 * Turns a throwable into an error Log labelled CREATE_CART; no cart exists yet, so there is no
 * cart id.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object CreateCartTelemetryErrorLogEvent {
    operator fun invoke(throwable: Throwable): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.CREATE_CART,
        throwable = throwable,
    )
}
