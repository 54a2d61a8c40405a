/*
 * Telemetry of the payment success screen: its opening, the end of the transition that leads to
 * it, and a failure to load the ordered data, reported under the orders request.
 */
package ru.torbetra.checkout.telemetry.payment_success

import javax.inject.Inject
import ru.torbetra.checkout.domain.payment_success.models.OrderedDataError
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.models.TelemetryRequest
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.payment_success.mappers.PaymentSuccessTelemetryScreenErrorIdMapper
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class PaymentSuccessTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
    private val screenErrorIdMapper: PaymentSuccessTelemetryScreenErrorIdMapper,
) {

    fun sendScreenOpenMetric() = tracker.sendScreenOpenMetric(screen)

    fun sendScreenLoadedMetric() = tracker.stopScreenTransitionMetricMeasure(screen)

    fun cancelScreenTransitionMetricMeasure() = tracker.cancelScreenTransitionMetricMeasure(screen)

    fun sendScreenErrorMetric(error: OrderedDataError) {
        tracker.sendScreenErrorMetric(
            screen = screen,
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.GET_METAORDERS,
        )
    }

    private companion object {
        val screen = TelemetryScreen.SUCCESS
    }
}
