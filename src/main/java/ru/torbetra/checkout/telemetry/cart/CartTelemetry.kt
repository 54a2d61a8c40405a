/*
 * Telemetry of the cart screen: its opening, the end of the transition that leads to it, a
 * failure to add the offer pack to the cart, and the start of the transition to the customer
 * (voyagers) screen.
 */
package ru.torbetra.checkout.telemetry.cart

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.mappers.CartErrorTelemetryScreenErrorIdMapper
import ru.torbetra.checkout.telemetry.base.models.TelemetryRequest
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.transitionTimeoutTo
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CartTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
    private val screenErrorIdMapper: CartErrorTelemetryScreenErrorIdMapper,
) {

    fun sendScreenOpenMetric() = tracker.sendScreenOpenMetric(screen)

    fun sendScreenLoadedMetric() = tracker.stopScreenTransitionMetricMeasure(screen)

    fun cancelScreenTransitionMetricMeasure() = tracker.cancelScreenTransitionMetricMeasure(screen)

    fun sendScreenErrorMetric(error: CartError) {
        tracker.sendScreenErrorMetric(
            screen = screen,
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.ADD_OFFERPACK_TO_CART,
        )
    }

    fun startCustomerScreenTransitionMetricMeasure() {
        tracker.startScreenTransitionMetricMeasure(
            screen = nextScreen,
            withTimeout = screen transitionTimeoutTo nextScreen,
        )
    }

    private companion object {
        val screen = TelemetryScreen.CART
        val nextScreen = TelemetryScreen.VOYAGERS
    }
}
