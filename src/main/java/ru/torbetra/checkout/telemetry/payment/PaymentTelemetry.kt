/*
 * Implements the payment module's telemetry contract by forwarding events to the shared tracker
 * under the checkout PAYMENT screen. Every payment sub-screen maps to that one screen, so the
 * gateway, SBP bank list and wallet look the same in metrics. This class starts transition timing
 * toward SUCCESS or FAIL, and the receiving screen is expected to stop it.
 */
package ru.torbetra.checkout.telemetry.payment

import javax.inject.Inject

import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry
import ru.torbetra.checkout.payment.ui.base.model.CheckoutPaymentScreen
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.transitionTimeoutTo
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.telemetry.Log

@ScreenScope
class PaymentTelemetry @Inject constructor(private val tracker: TelemetryTracker) :
    CheckoutPaymentTelemetry {

    override fun sendScreenOpenMetric(paymentScreen: CheckoutPaymentScreen) {
        tracker.sendScreenOpenMetric(paymentScreen.getCheckoutScreen())
    }

    /**
     * Stops the PAYMENT transition measure that an earlier screen started, for example voyagers on
     * its final step. It never starts one itself.
     */
    override fun sendScreenLoadedMetric(paymentScreen: CheckoutPaymentScreen) {
        tracker.stopScreenTransitionMetricMeasure(paymentScreen.getCheckoutScreen())
    }

    fun startSuccessScreenTransitionMetricMeasure() =
        startScreenTransitionMetricMeasure(nextScreen = TelemetryScreen.SUCCESS)

    fun startFailScreenTransitionMetricMeasure() =
        startScreenTransitionMetricMeasure(nextScreen = TelemetryScreen.FAIL)

    override fun sendWebViewErrorMetric(
        paymentScreen: CheckoutPaymentScreen,
        webViewErrorId: WebViewErrorId,
    ) = tracker.sendWebViewErrorMetric(paymentScreen.getCheckoutScreen(), webViewErrorId)

    override fun sendWebViewErrorLog(
        paymentScreen: CheckoutPaymentScreen,
        webViewErrorId: WebViewErrorId,
        webViewErrorDescription: String?,
        logParams: Map<String, Log.DataValue>?,
    ) = tracker.sendWebViewErrorLog(
        screen,
        webViewErrorId,
        webViewErrorDescription.orEmpty(),
        logParams.orEmpty(),
    )

    /**
     * The timeout is looked up from the pair of PAYMENT and the next screen through
     * transitionTimeoutTo.
     */
    private fun startScreenTransitionMetricMeasure(nextScreen: TelemetryScreen) {
        tracker.startScreenTransitionMetricMeasure(
            screen = nextScreen,
            withTimeout = screen transitionTimeoutTo nextScreen,
        )
    }

    /**
     * This when is exhaustive with no else branch, so a new payment sub-screen breaks compilation
     * until it is listed here; listing it in this branch would also report it as PAYMENT.
     */
    private fun CheckoutPaymentScreen.getCheckoutScreen() = when (this) {
        CheckoutPaymentScreen.PAYMENT_GATEWAY,
        CheckoutPaymentScreen.SBP_BANKS,
        CheckoutPaymentScreen.WALLET,
        -> screen
    }

    /**
     * Kept in a companion so the methods and the extension above all resolve the same screen
     * value.
     */
    private companion object {

        val screen = TelemetryScreen.PAYMENT
    }
}
