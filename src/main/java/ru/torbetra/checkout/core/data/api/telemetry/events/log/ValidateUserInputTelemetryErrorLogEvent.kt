/*
 * Builds an error Log from a throwable and a cart id by calling TelemetryEventFactory with the
 * fixed VALIDATE_USER_INPUT label.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.log

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Log

object ValidateUserInputTelemetryErrorLogEvent {
    /**
     * The invoke operator keeps no state, so it can be called from any caller as often as needed.
     */
    operator fun invoke(
        throwable: Throwable,
        cartId: String
    ): Log = TelemetryEventFactory.createErrorLogEvent(
        label = TelemetryEventLabel.VALIDATE_USER_INPUT,
        cartId = cartId,
        throwable = throwable
    )
}
