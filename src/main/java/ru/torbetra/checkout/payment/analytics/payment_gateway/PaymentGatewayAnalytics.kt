/*
 * Reports payment gateway screen analytics through the shared CheckoutPaymentAnalyticsTracker.
 * Load, close and screen error events go out as fixed user-way objects. Payment web view errors go
 * out as a named metric event with a parameter map. No state is kept, so the methods may be called
 * in any order.
 */
package ru.torbetra.checkout.payment.analytics.payment_gateway

import javax.inject.Inject
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker
import ru.torbetra.checkout.payment.analytics.payment_gateway.user_way.event.CheckoutBackClickEvent
import ru.torbetra.checkout.payment.analytics.payment_gateway.user_way.event.CheckoutBillingEvent
import ru.torbetra.checkout.payment.analytics.payment_gateway.user_way.event.CheckoutScreenErrorEvent
import ru.torbetra.checkout.payment.domain.base.WebViewErrorId
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
class PaymentGatewayAnalytics @Inject constructor(
    private val analyticsTracker: CheckoutPaymentAnalyticsTracker,
) {

    //region Public

    fun sendScreenLoadedEvent() {
        analyticsTracker.sendUserWayEvent(CheckoutBillingEvent)
    }

    fun sendScreenWebViewErrorEvent() {
        analyticsTracker.sendUserWayEvent(CheckoutScreenErrorEvent)
    }

    fun sendPaymentWebViewErrorEvent(
        errorId: WebViewErrorId,
        errorDescription: String,
        failingUrl: String,
        isImportant: Boolean,
    ) {
        // The name gains "IgnoredInUi" only when isImportant is false, so false gives
        // "Payment.WebviewErrorIgnoredInUi" and true gives "Payment.WebviewError". All four
        // values, including the error code turned to text, pass through getAnalyticsParam before
        // sending.
        analyticsTracker.sendAppMetricaEvent(
            "Payment.WebviewError" + if (!isImportant) "IgnoredInUi" else "",
            mapOf(
                "product" to "emp",
                "code" to errorId.code.toString(),
                "message" to errorDescription,
                "url" to failingUrl,
            ).mapValues { (_, value) -> value.getAnalyticsParam() },
        )
    }

    fun sendCloseClickEvent() {
        analyticsTracker.sendUserWayEvent(CheckoutBackClickEvent)
    }

    //endregion
}
