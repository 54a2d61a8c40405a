/*
 * Drives the payment types screen. init stores the booking state and the add…Action methods store
 * callbacks; both must run before any handler, because the lateinit fields throw if read
 * unassigned. A Google Pay click logs analytics, disables the button, builds a request from the
 * price and lets AutoResolveHelper show the sheet on the activity. The sheet's outcome comes back
 * through onGooglePaySuccess, which extracts the token and sends it with the stored booking data
 * over Rx, or through onGooglePayError. Each failure path clears the progress state and shows an
 * error on the view.
 */
package ru.torbetra.train.payment.gpay.presentation

import android.app.Activity
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainBilling
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.payment.core.gpay.PaymentsUtil
import ru.torbetra.train.payment.domain.TrainApiInteractor
import timber.log.Timber

class PaymentTypesPresenterImpl(private val view: PaymentTypesView,
                                private val paymentsClient: PaymentsClient,
                                private val activity: Activity,
                                private val trainApiInteractor: TrainApiInteractor
) : PaymentTypesPresenter {
    /**
     * Assigned only by init, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var firstHash : String
    private var secondHash: String? = null
    private var insuranceInclude : Boolean = false
    private var moneyBackInclude : Boolean = false
    private var isTransfer : Boolean = false
    /**
     * Set by init; onGooglePaySuccess sends this stored price, not the one passed to
     * onGooglePayButtonClicked.
     */
    private lateinit var totalPrice: String
    private var certificate: String = ""
    private lateinit var goToSuccess:(bookingNumber: String) -> Unit  // Go to Success page
    /**
     * Invoked by onContinueButtonClicked, so it must be registered through addSendAnalyticsAction
     * first.
     */
    private lateinit var sendAnalytics:() -> Unit
    private lateinit var setGpayPaymentInProgress: (Boolean) -> Unit  // Toggle GooglePay payment progress state

    companion object{
        /**
         * Payment type label sent with the TrainBilling analytics event.
         */
        const val GPAY_PAYMENT_TYPE = "googlepay"
        // Request code for the Google Pay payment sheet result
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    override fun init(firstHash: String,
                      secondHash: String?,
                      insuranceInclude : Boolean,
                      moneyBackInclude: Boolean,
                      isTransfer: Boolean,
                      totalPrice: String,
                      certificate: String
    ) {
        this.firstHash = firstHash
        this.secondHash = secondHash
        this.insuranceInclude = insuranceInclude
        this.moneyBackInclude = moneyBackInclude
        this.isTransfer = isTransfer
        this.totalPrice = totalPrice
        this.certificate = certificate
    }

    override fun addSendAnalyticsAction (sendAnalytics: () -> Unit) {
        this.sendAnalytics = sendAnalytics
    }

    override fun onContinueButtonClicked() {
        // Analytics run before navigation, so the event is sent even when goToPayment leaves the
        // screen.
        sendAnalytics()
        view.goToPayment()
    }

    override fun addGoToSuccessAction (goToSuccess: (String) -> Unit) {
        this.goToSuccess = goToSuccess
    }

    override fun addGpayPaymentInProgressAction(gpayPaymentInProgress: (Boolean) -> Unit) {
        setGpayPaymentInProgress = gpayPaymentInProgress
    }

    override fun onGooglePayButtonClicked(totalPrice : String, userWaySearchRequest: UserWaySearchRequest?) {                              // Click on GooglePay button action
        // The billing event is sent only when a search request is available.
        userWaySearchRequest?.let {
            UserWay.send(TrainBilling(
                it, GPAY_PAYMENT_TYPE, true))
        }
        // Disabling the button first blocks repeated clicks while the sheet loads; the success
        // subscription, its error handler or onGooglePayError enable it again.
        view.setClickableGooglePayButton(false)
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(totalPrice)
        // With no request JSON, the flow stops here: progress is cleared and a generic error is
        // shown.
        if (paymentDataRequestJson == null) {
            Timber.tag("RequestPayment").e("Can't fetch payment data request")
            setGpayPaymentInProgress(false)
            view.setClickableGooglePayButton(true)
            view.showGPayPaymentError()
            return
        }

        // If fromJson returns null, no sheet is launched.
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

         if (request != null) {                                                                       // Since loadPaymentData may show the UI asking the user to select a payment method, we use AutoResolveHelper to wait for the user interacting with it. Once completed, onActivityResult will be called with the result.
            // AutoResolveHelper delivers the outcome of the Task to the activity under
            // LOAD_PAYMENT_DATA_REQUEST_CODE instead of returning it here.
            paymentsClient.loadPaymentData(request)?.let { task ->
                AutoResolveHelper.resolveTask(task, activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
            }
        }
    }

    override fun onGooglePaySuccess(paymentData: PaymentData) {
        // If toJson gives null, the method returns without any view or progress change.
        val paymentInfo = paymentData.toJson() ?: return
        try {
            // For example, {"paymentMethodData":{"tokenizationData":{"token":"abc"}}} yields the
            // token "abc". A missing key throws JSONException, which is handled at the end of this
            // method.
            val paymentMethodData = JSONObject(paymentInfo).getJSONObject("paymentMethodData")
            val googlePayToken = paymentMethodData.getJSONObject("tokenizationData").getString("token")

            // Only firstHash is sent, wrapped in a one-element list, together with the token, the
            // stored price, the insurance and money-back flags and the certificate.
            val sendGooglePayPaymentData = trainApiInteractor.sendGooglePayPaymentData (
                listOf(firstHash),
                googlePayToken, "GOOGLE_PAY_MERCHANT_ID",
                "$totalPrice", "single_trip",
                insuranceInclude, moneyBackInclude,
                certificate)

            // The call runs on the IO scheduler and results arrive on the main thread, so the view
            // calls in the subscriber run on the UI thread.
            val sendGooglePayPaymentDataResponseObservable = sendGooglePayPaymentData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Progress turns on only when the subscription starts, after the token has been
            // parsed.
            sendGooglePayPaymentDataResponseObservable.doOnSubscribe { _ ->
                setGpayPaymentInProgress(true)
            }
                    .subscribe( { response ->
                view.setClickableGooglePayButton(true)
                // A response without data counts as a failure and shows its userMessage, or an
                // empty string when there is none.
                val data = response.data
                if (data != null) {
                    setGpayPaymentInProgress(false)
                    goToSuccess(data.paymentId)                                                        // Pass paymentId to goToSuccess page
                } else {
                    Timber.e("SendGooglePayPaymentDataRequest ERROR: %s", response.userMessage ?: "")
                    setGpayPaymentInProgress(false)
                    view.showGPayPaymentError(response.userMessage ?: "")
                }
            },
                        { error ->
                setGpayPaymentInProgress(false)
                // Errors emitted by the Observable end here and show the default error message.
                view.setClickableGooglePayButton(true)
                view.showGPayPaymentError()
                Timber.e("SendGooglePayPaymentDataRequest ERROR: %s", error.message)
            })

            /**
             * Logging token receipt without the token itself.
             */
            Timber.tag("GooglePaymentToken").d("Token received")

        } catch (e: JSONException) {
            // Reached when the payload lacks paymentMethodData, tokenizationData or token. Nothing
            // is sent, so the UI is restored directly.
            setGpayPaymentInProgress(false)
            view.setClickableGooglePayButton(true)
            view.showGPayPaymentError()
            Timber.tag("\u0420andlePaymentSuccess").e("Error: $e")
        }
    }

    override fun onGooglePayError(statusCode: Int) {                                                                        // Process GooglePay error (failed process after the user has confirmed their selection)
        // The status code comes from the caller and is only logged; the user sees the generic
        // error.
        Timber.tag("loadPaymentData failed").w(String.format("Error code: %d", statusCode))
        setGpayPaymentInProgress(false)
        view.showGPayPaymentError()
        view.setClickableGooglePayButton(true)
    }


}
