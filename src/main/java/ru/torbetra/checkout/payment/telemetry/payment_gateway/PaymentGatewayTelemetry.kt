/*
 * Wraps CheckoutPaymentTelemetry for the payment gateway screen, fixing the screen to
 * PAYMENT_GATEWAY so callers pass only event data. WebView errors go through a filter first: the
 * fail and cancel redirects are dropped entirely. A metric is sent only for important errors, and
 * every error that passes the filter is logged with flags taken from the failing URL.
 */
package ru.torbetra.checkout.payment.telemetry.payment_gateway

import javax.inject.Inject

import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry
import ru.torbetra.checkout.payment.ui.base.model.CheckoutPaymentScreen
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.telemetry.Log

@ScreenScope
internal class PaymentGatewayTelemetry @Inject constructor(
    private val telemetry: CheckoutPaymentTelemetry,
) {
    fun sendScreenOpenMetric() {
        telemetry.sendScreenOpenMetric(CheckoutPaymentScreen.PAYMENT_GATEWAY)
    }

    fun sendScreenLoadedMetric() {
        telemetry.sendScreenLoadedMetric(CheckoutPaymentScreen.PAYMENT_GATEWAY)
    }

    fun sendPaymentWebViewErrorMetric(
        errorId: WebViewErrorId,
        errorDescription: String,
        failingUrl: String,
        isImportant: Boolean,
    ) {
        // переходы на tutucheckout://payment/fail и tutucheckout://payment/cancel не логируются и не отправляют метрику
        if (errorId == WebViewErrorId.UNSUPPORTED_SCHEME &&
            (failingUrl == "tutucheckout://payment/fail" || failingUrl == "tutucheckout://payment/cancel")
        ) {
            // The URLs are compared exactly, so a fail URL with any added query is still logged.
            return
        }
        // Errors that are not important skip the metric but still reach the log below.
        if (isImportant) {
            telemetry.sendWebViewErrorMetric(screen, errorId)
        }
        telemetry.sendWebViewErrorLog(
            screen,
            errorId,
            errorDescription,
            createPaymentWebViewErrorLogParams(failingUrl),
        )
    }

    private companion object {

        private val screen = CheckoutPaymentScreen.PAYMENT_GATEWAY

        /**
         * Both flags are plain substring checks sent as "true"/"false" strings. For example, a URL
         * containing gateline and status=success gives true for both, while status=success without
         * gateline gives false for both.
         */
        private fun createPaymentWebViewErrorLogParams(url: String): Map<String, Log.DataValue> {
            val isGatelinePaymentGateway = url.contains("gateline")
            val isGatelinePaymentSuccess =
                isGatelinePaymentGateway && (url.contains("message=Success") || url.contains("status=success"))
            return mapOf(
                "is_gateline_payment_gateway" to Log.DataValue.String(isGatelinePaymentGateway.toString()),
                "is_gateline_payment_success" to Log.DataValue.String((isGatelinePaymentSuccess).toString()),
            )
        }
    }
}
