/*
 * Delegates to TelemetryEventFactory to build a request-result Metric tagged APPLY_COUPON, passing
 * the nullable httpErrorCode on unchanged and adding no logic of its own.
 */
package ru.torbetra.checkout.core.data.api.telemetry.events.metric

import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventFactory
import ru.torbetra.checkout.core.data.api.telemetry.TelemetryEventLabel
import ru.torbetra.foundation.telemetry.Metric

object ApplyCouponRequestResultTelemetryMetricEvent {
    operator fun invoke(httpErrorCode: Int?): Metric = TelemetryEventFactory.createRequestResultMetricEvent(
        label = TelemetryEventLabel.APPLY_COUPON,
        httpErrorCode = httpErrorCode
    )
}
