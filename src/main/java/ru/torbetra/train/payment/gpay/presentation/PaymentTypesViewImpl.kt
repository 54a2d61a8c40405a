/*
 * Hosts the continue-to-card-payment button and the Google Pay button for an order. It also passes
 * the order's data and the host's callbacks to an injected presenter. Construction injects the
 * presenter and inflates the layout. initViews must run before any click or goToPayment, because
 * it assigns the lateinit order fields. Button clicks go to the presenter, which calls back
 * through the PaymentTypesView methods here. goToPayment opens PaymentActivity with the stored
 * fields and the Google Pay button's current visibility.
 */
package ru.torbetra.train.payment.gpay.presentation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.ProgressButton
import ru.torbetra.design.core.util.setOnClickListenerWithDebounce
import ru.torbetra.payment.core.R
import ru.torbetra.payment.core.gpay.PaymentsUtil
import ru.torbetra.payment.core.helper.PaymentErrorUtils
import ru.torbetra.train.payment.di.NewPaymentModule
import ru.torbetra.train.payment.domain.PurchaseType
import ru.torbetra.train.payment.gpay.di.DaggerPaymentTypesComponent
import ru.torbetra.train.payment.gpay.di.PaymentTypesModule
import ru.torbetra.train.payment.presentation.PaymentActivity

/**
 * The context must be an Activity: both injectView and goToPayment cast it, and any other context
 * throws ClassCastException.
 */
class PaymentTypesViewImpl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), PaymentTypesView {

    private lateinit var firstHash: String
    private var secondHash: String? = null
    private var insuranceInclude: Boolean = false
    private var moneyBackInclude: Boolean = false
    private var isTransfer: Boolean = false
    private lateinit var totalPrice: String
    private var certificate: String? = null
    private var userWaySearchRequest: UserWaySearchRequest? = null
    /**
     * Stays false unless initViews receives true, so by default the Google Pay button never shows.
     */
    private var isGooglePayAvailable: Boolean = false
    /**
     * Stays null unless setPaymentFlowTypeExternally is called before goToPayment reads it.
     */
    private var cardPaymentFlowType: String? = null
    private lateinit var purchaseType: PurchaseType

    /**
     * Assigned by injectView during init, so it is ready before initViews registers callbacks on
     * it.
     */
    @Inject
    lateinit var presenter: PaymentTypesPresenter

    private val fiBlueButton: ProgressButton
    private val googlePayButton: View

    fun initViews(
        request: UserWaySearchRequest?,
        sendAnalytics: () -> Unit,
        goToSuccess: (String) -> Unit,
        gpayPaymentInProgress: (Boolean) -> Unit,
        firstHash: String,
        secondHash: String?,
        insuranceInclude: Boolean,
        moneyBackInclude: Boolean,
        isTransfer: Boolean,
        totalPrice: String,
        certificate: String?,
        purchaseType: PurchaseType,
        isGooglePayAvailable: Boolean = false,
        onContinueClicked: () -> Boolean = { true }
    ) {
        userWaySearchRequest = request

        // These host lambdas are stored in the presenter, which calls them later.
        presenter.addSendAnalyticsAction(sendAnalytics)
        presenter.addGoToSuccessAction(goToSuccess)
        presenter.addGpayPaymentInProgressAction(gpayPaymentInProgress)

        this.firstHash = firstHash
        this.secondHash = secondHash
        this.insuranceInclude = insuranceInclude
        this.moneyBackInclude = moneyBackInclude
        this.isTransfer = isTransfer
        this.totalPrice = totalPrice
        this.certificate = certificate
        this.purchaseType = purchaseType
        this.isGooglePayAvailable = isGooglePayAvailable

        // A null certificate reaches the presenter as an empty string, while the field keeps null
        // for showGooglePayButton and goToPayment.
        presenter.init(
            firstHash, secondHash, insuranceInclude, moneyBackInclude, isTransfer, totalPrice, certificate
                ?: ""
        )

        // Clicks within 3000 ms of the last one are dropped. If onContinueClicked returns false,
        // the button shows no progress and the presenter is not called.
        fiBlueButton.setOnClickListenerWithDebounce(3000L) {
            if (onContinueClicked()) {
                fiBlueButton.setInProgress(true)
                presenter.onContinueButtonClicked()
            }
        }

        googlePayButton.setOnClickListener {
            presenter.onGooglePayButtonClicked(totalPrice, userWaySearchRequest)
        }

        // The readiness check reports through the callback, and the result still passes through
        // the filters in showGooglePayButton.
        PaymentsUtil.isGooglePayReady(context) {
            showGooglePayButton(it)
        }
    }

    /**
     * Injection runs before inflation so that presenter exists. The two buttons can only be found
     * after the layout is inflated into this view.
     */
    init {
        injectView(context)
        LayoutInflater.from(context).inflate(R.layout.view_payment_types, this, true)
        fiBlueButton = findViewById(R.id.fi_blue_button)
        googlePayButton = findViewById(R.id.googlePayButton)
    }

    fun setPaymentFlowTypeExternally(cardPaymentFlowType: String) {
        this.cardPaymentFlowType = cardPaymentFlowType
    }

    override fun showGooglePayButton(isShow: Boolean) {
        // All three conditions must hold. For example, ready = true and available = true with
        // certificate "A1" still hides the button.
        googlePayButton.isVisible = (isShow && isGooglePayAvailable && certificate.isNullOrEmpty())
    }

    override fun setClickableGooglePayButton(isClickable: Boolean) {
        googlePayButton.isClickable = isClickable
    }

    /**
     * The last argument passes the Google Pay button's visibility at call time, not the readiness
     * result.
     */
    override fun goToPayment() {
        PaymentActivity.startActivity(
            context as Activity,
            firstHash,
            secondHash,
            insuranceInclude,
            moneyBackInclude,
            isTransfer,
            certificate,
            cardPaymentFlowType,
            purchaseType,
            userWaySearchRequest,
            googlePayButton.isVisible
        )
    }

    /**
     * An empty message falls back to the generic Google Pay error text.
     */
    override fun showGPayPaymentError(errMessage: String) {
        PaymentErrorUtils.showPaymentErrorDialog(
            context,
            context.getString(R.string.common_global_error_payment_title),
            errMessage.ifEmpty { context.getString(R.string.common_payment_gpay_error_text) }
        )
    }

    private fun injectView(context: Context) {
        val tutuCoreComponent = context.applicationContext.getTutuCoreComponent()
        DaggerPaymentTypesComponent.factory()
            .create(
                tutuCoreComponent.serverConfig,
                tutuCoreComponent.okHttpClientFactory,
                tutuCoreComponent.installTokenServiceFactory,
                PaymentTypesModule(this, context, context as Activity),
                NewPaymentModule(context)
            )
            .inject(this)
    }

}
