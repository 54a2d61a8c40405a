/*
 * Contract between the payment types screen and its logic. The screen stores the booking state
 * with init and registers callbacks for analytics, success navigation and the progress indicator.
 * It then forwards clicks on the continue and Google Pay buttons, and the outcome of the Google
 * Pay sheet.
 */
package ru.torbetra.train.payment.gpay.presentation

import com.google.android.gms.wallet.PaymentData
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

interface PaymentTypesPresenter {

    /**
     * Must be called before any click handler so the implementation has the hashes, the price and
     * the flags it sends.
     */
    fun init(firstHash: String,
             secondHash: String?,
             insuranceInclude: Boolean,
             moneyBackInclude: Boolean,
             isTransfer: Boolean,
             totalPrice: String,
             certificate: String
    )

    fun onContinueButtonClicked()
    fun onGooglePayButtonClicked(totalPrice : String, userWaySearchRequest: UserWaySearchRequest?) // Click on GooglePay button action
    fun onGooglePaySuccess(paymentData: PaymentData)
    fun onGooglePayError(statusCode : Int)
    fun addSendAnalyticsAction(sendAnalytics: () -> Unit)
    fun addGoToSuccessAction(goToSuccess: (String) -> Unit)
    fun addGpayPaymentInProgressAction(gpayPaymentInProgress: (Boolean) -> Unit)
}
