/*
 * Keeps the payment-option state of a checkout screen, starting from Unavailable, and builds each
 * new state through PaymentOptionFeatureStateReducer. Offer changes are looked up in the cart
 * cache, payment-method changes pass the selected method type, and user taps select an option.
 * Analytics go out on taps and when options become visible. A details tap on an auto-pay-later
 * option emits an event carrying its dates and info.
 */
package ru.torbetra.checkout.ui.feature.payment_option

import javax.inject.Inject

import ru.torbetra.checkout.analytics.feature.payment_option.PaymentOptionFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.cart.CartItemId
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.ui.feature.payment_option.reducer.PaymentOptionFeatureStateReducer
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class PaymentOptionFeature @Inject constructor(
    private val cartRepo: CartRepo,
    private val stateReducer: PaymentOptionFeatureStateReducer,
    private val analytics: PaymentOptionFeatureAnalytics,
    dispatchersProvider: DispatchersProvider
) : MviFeature<PaymentOptionFeatureState, PaymentOptionFeatureEvent>(
    initialState = PaymentOptionFeatureState.Unavailable,
    coroutineContext = dispatchersProvider.single
),
    PaymentOptionUiCallbacks {

    /**
     * Set after the first options-shown report, and read together with the previous state to
     * decide whether a later method change reports again.
     */
    private var isInitialPaymentOptionsShownAnalyticsSent = false

    fun onOfferChanged(cartItemId: CartItemId) = intent {
        // A cart item missing from the cache, or one without an offer pack, ends the intent with
        // the state unchanged.
        val offerPack = cartRepo.findCartItemInCache(cartItemId)?.offerPack
            ?: return@intent
        reduce { val currentState = this
            stateReducer.reduceOfferLoaded(currentState, offerPack)
        }
    }

    fun onPaymentMethodChanged(paymentMethodsState: PaymentMethodsState) = intent {
        // Only a loaded methods state with a selected method goes on; any other methods state is
        // ignored.
        val paymentMethod = paymentMethodsState.loaded?.selectedPaymentMethod
            ?: return@intent

        // A method without a type leaves the state untouched; otherwise the options-shown check
        // compares the states before and after the reduction.
        paymentMethod.type?.let { type ->
            reduce { val currentState = this
                stateReducer.reduceMethodSelected(currentState, type)
                    .also { newState ->
                        checkPaymentOptionsShowAndSendAnalytics(
                            previousState = currentState,
                            newState = newState,
                            selectedPaymentMethodType = type
                        )
                    }
            }
        }
    }

    override fun onPaymentOptionClicked(type: PaymentOption.Type) = intent {
        analytics.sendPaymentOptionClickEvent(type)
        reduce { stateReducer.reduceOptionSelected(this, type) }
    }

    override fun onPaymentOptionDetailsClicked(type: PaymentOption.Type) = intent {
        analytics.sendPaymentOptionDetailsClickEvent(type)
        when (type) {
            // Pay-now options have no details to show, so only the click analytics are sent.
            PaymentOption.Type.PAY_NOW -> Unit
            PaymentOption.Type.AUTO_PAY_LATER -> sendOnShowAutoPayLaterDetailsEvent()
        }
    }

    private suspend fun sendOnShowAutoPayLaterDetailsEvent() {
        // Destructuring takes AutoPayLater's first three components by position, so reordering its
        // properties would swap these values; with no auto-pay-later option, no event is sent.
        val (autoPayDateTime, checkInDateTime, detailedInfo) = state.paymentOptionsOrNull
            ?.firstOrNull { it is PaymentOption.AutoPayLater }
            ?.let { it as? PaymentOption.AutoPayLater }
            ?: return
        // An option without detailed info sends no event, because the event requires it.
        detailedInfo ?: return

        sendEvent(PaymentOptionFeatureEvent.OnShowAutoPayLaterDetails(detailedInfo, autoPayDateTime, checkInDateTime))
    }

    // Reports shown options once, and again whenever they reappear after being unavailable.
    private fun checkPaymentOptionsShowAndSendAnalytics(
        previousState: PaymentOptionFeatureState,
        newState: PaymentOptionFeatureState,
        selectedPaymentMethodType: PaymentMethod.Type
    ) {
        val paymentOptions = newState.paymentOptionsOrNull ?: return
        val selectedPaymentOption = newState.selectedPaymentOption ?: return
        // Example: going from Unavailable to options sends a report, a method switch while options
        // stay shown sends nothing, and options that vanish and return send again.
        if (isInitialPaymentOptionsShownAnalyticsSent && previousState.paymentOptionsOrNull != null) {
            return
        }

        analytics.sendPaymentOptionsShownEvent(paymentOptions.map(PaymentOption::type), selectedPaymentOption.type, selectedPaymentMethodType)
        isInitialPaymentOptionsShownAnalyticsSent = true
    }
}
