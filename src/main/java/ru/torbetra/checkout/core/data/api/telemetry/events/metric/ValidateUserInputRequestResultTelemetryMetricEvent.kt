/*
 * Builds a request-result Metric with the fixed VALIDATE_USER_INPUT label through
 * TelemetryEventFactory.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object ValidateUserInputRequestResultTelemetryMetricEvent {
    /**
     * The nullable httpErrorCode is forwarded untouched, so the factory alone decides what a null
     * value means.
     */
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.VALIDATE_USER_INPUT,
        httpErrorCode = httpErrorCode
    )
}
