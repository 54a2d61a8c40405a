/*
 * Turns a JSON payment request into a Google Pay request, loads payment data through the
 * PaymentsClient and lets AutoResolveHelper show the payment sheet, whose result returns to the
 * handler activity.
 */
package ru.torbetra.avia.payment.domain

import android.app.Activity
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONObject
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.Tracker
import ru.torbetra.avia.payment.analytics.AviaPaymentAnalytics

internal object AviaPaymentUtil {

    fun processPayment(paymentDataRequest: JSONObject?, paymentsClient: PaymentsClient, handlerActivity: Activity) {
        PaymentDataRequest.fromJson(paymentDataRequest.toString())?.let {
            paymentsClient.loadPaymentData(it)?.let { task ->
                AutoResolveHelper.resolveTask(task, handlerActivity, 991)
                // Show events are sent as soon as the sheet is requested, before any payment
                // result arrives.
                FunnelTracker.sendEvent("AviaPayment.Show")
                AviaPaymentAnalytics.trackShow(true)
                Tracker.sendEvent("ae4zf3")
            }
        }
    }
}
