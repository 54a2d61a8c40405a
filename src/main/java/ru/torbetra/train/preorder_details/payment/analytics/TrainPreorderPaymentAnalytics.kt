/*
 * Builds an analytics error event for a failed web payment on a preorder and sends it through the
 * sendEvent of UserWayAnalytics. The order hash comes from the injected config. The order status
 * is always the reserved constant and the alert type is always PaymentError, so only the error id
 * depends on the result. Callers must pass a result other than Success.
 */
package ru.torbetra.train.preorder_details.payment.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.train.preorder_details.details.analytics.event.TrainPreorderDetailsErrorUserWayEvent
import ru.torbetra.train.preorder_details.details.analytics.params.OrderHashAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderStatusAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderAlertType
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderAlertTypeAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderErrorId
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderErrorIdAnalyticEventParam
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig
import ru.torbetra.train.preorder_details.payment.ui.webview.WebViewPaymentResult

/**
 * Sent as the order status with every payment error event, whatever state the order is actually
 * in.
 */
private const val STATUS_RESERVED = "reserved"

class TrainPreorderPaymentAnalytics @Inject constructor(
    override val analytics: Analytics,
    val config: TrainPreorderPaymentConfig
) : UserWayAnalytics {

    fun sendTrainPreorderPaymentErrorUserWayEvent(error: WebViewPaymentResult) {
        val orderHashParam = OrderHashAnalyticEventParam(orderHash = config.orderHash)
        val orderStatusParam = OrderStatusAnalyticEventParam(STATUS_RESERVED)
        val orderAlertTypeParam =
            TrainPreorderAlertTypeAnalyticEventParam(alertType = TrainPreorderAlertType.PaymentError)

        // The when covers every shown result subtype. Canceled and Fail both become FailedPayment,
        // so the event does not tell them apart. NoInternet keeps its own id and OtherError
        // becomes UnknownError.
        val errorId = when (error) {
            WebViewPaymentResult.Canceled -> TrainPreorderErrorId.FailedPayment
            is WebViewPaymentResult.Fail -> TrainPreorderErrorId.FailedPayment
            // Success is not an error, so passing it throws IllegalArgumentException before any
            // event is built or sent.
            WebViewPaymentResult.Success -> throw IllegalArgumentException()
            WebViewPaymentResult.WebViewPaymentError.NoInternet -> TrainPreorderErrorId.NoInternet
            is WebViewPaymentResult.WebViewPaymentError.OtherError -> TrainPreorderErrorId.UnknownError
        }

        val errorIdParam = TrainPreorderErrorIdAnalyticEventParam(errorId = errorId)

        val event = TrainPreorderDetailsErrorUserWayEvent(
            orderHashParam,
            orderAlertTypeParam,
            errorIdParam,
            orderStatusParam
        )
        sendEvent(event)
    }
}
