/*
 * Drives the payment-failure screen: its initial state comes from the builder, and each user
 * action sends an analytics event and then emits either a screen output or a UI effect. The config
 * subtype sets the behaviour throughout: Payment leads back to payment, and BookingNotConfirmed
 * closes and offers support phones. For BookingNotConfirmed, support contacts load asynchronously
 * at creation and, on success, the reducer folds them into the view state. The contact item can
 * therefore still hold null phones if the user taps before loading ends or if loading fails.
 */
package ru.torbetra.checkout.ui.payment_fail.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.payment_fail.PaymentFailAnalytics
import ru.torbetra.checkout.core.domain.models.result.SupportContactsSuccess
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.checkout.domain.payment_fail.PaymentFailInteractor
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput
import ru.torbetra.checkout.ui.payment_fail.builder.PaymentFailViewStateBuilder
import ru.torbetra.checkout.ui.payment_fail.formatters.CallablePhoneNumberFormatter
import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailBookingMessageItem
import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailGeneralMessageItem
import ru.torbetra.checkout.ui.payment_fail.reducer.PaymentFailViewStateReducer
import ru.torbetra.checkout.ui.payment_fail.state.PaymentFailUiEffect
import ru.torbetra.checkout.ui.payment_fail.state.PaymentFailViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.leftOrNull

import timber.log.Timber

@ScreenScope
internal class PaymentFailViewModel @Inject constructor(
    private val config: PaymentFailScreenConfig,
    viewStateBuilder: PaymentFailViewStateBuilder,
    viewStateReducer: PaymentFailViewStateReducer,
    private val interactor: PaymentFailInteractor,
    private val analytics: PaymentFailAnalytics,
    analyticsScope: CheckoutScreenAnalyticsScope,
    private val inputOutput: SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>,
    private val callablePhoneNumberFormatter: CallablePhoneNumberFormatter
) : ViewStateViewModel<PaymentFailViewState, PaymentFailUiEffect>(
    viewStateBuilder.buildData(config),
    analyticsScope
) {

    /**
     * Sends screen-loaded analytics once per instance, and starts the contacts load only in the
     * booking case.
     */
    init {
        Timber.d("PaymentFailViewModel - created")
        analytics.sendScreenLoadedEvent()
        when (config) {
            is PaymentFailScreenConfig.Payment -> Unit
            is PaymentFailScreenConfig.BookingNotConfirmed -> {
                // When the load yields no Left value, nothing is updated and the phones stay null.
                viewModelScope.launch {
                    // Left holds the loaded support contacts
                    interactor.loadSupportPhones().leftOrNull?.let { supportContacts: SupportContactsSuccess ->
                        viewState = viewStateReducer.reduceSupportPhonesLoaded(viewState, supportContacts)
                    }
                }
            }
        }
    }

    fun onBackPressed() {
        // Follows the same split as the builder's toolbar action: Payment returns to payment, and
        // BookingNotConfirmed closes the screen.
        when (config) {
            is PaymentFailScreenConfig.Payment -> {
                analytics.sendBackClickEvent()
                returnToPayment()
            }
            is PaymentFailScreenConfig.BookingNotConfirmed -> {
                analytics.sendCloseClickEvent()
                inputOutput.output(PaymentFailScreenOutput.OnClose)
            }
        }
    }

    fun onReturnToPaymentClicked(item: PaymentFailGeneralMessageItem) {
        analytics.sendBackToPaymentClickEvent()
        returnToPayment()
    }

    fun onContactSupportClicked(item: PaymentFailBookingMessageItem) {
        analytics.sendContactSupportClickEvent()

        // With both numbers, a dialog effect lets the user choose; with one, that number is called
        // directly; with neither, only the analytics event goes out. For example, phone set and
        // phoneFree null goes straight to callPhoneNumber(phone).
        if (item.phone != null && item.phoneFree != null) {
            // Sent inside a coroutine because sending to a channel is a suspending call.
            viewModelScope.launch { effectChannel.send(PaymentFailUiEffect.ShowSupportPhonesDialog(item.phone, item.phoneFree)) }
        } else if (item.phone != null) {
            callPhoneNumber(item.phone)
        } else if (item.phoneFree != null) {
            callPhoneNumber(item.phoneFree)
        }
    }

    fun onCallSupportPhoneClicked(phoneNumber: String) {
        analytics.sendSupportNumberClickEvent()
        callPhoneNumber(phoneNumber)
    }

    /**
     * Every outgoing call, whether from the item or from the dialog, passes through the formatter
     * first.
     */
    private fun callPhoneNumber(phoneNumber: String) {
        inputOutput.output(PaymentFailScreenOutput.OnCallPhone(callablePhoneNumberFormatter.format(phoneNumber)))
    }

    /**
     * Reached both from a Payment back press and from the return button, and always carries
     * config.fromScreenForPayment.
     */
    private fun returnToPayment() {
        inputOutput.output(PaymentFailScreenOutput.OnReturnToPayment(config.fromScreenForPayment))
    }
}
