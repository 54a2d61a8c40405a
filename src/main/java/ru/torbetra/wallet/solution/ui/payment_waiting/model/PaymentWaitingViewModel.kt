/*
 * Drives the payment-waiting screen. Each user callback logs an analytics event, then either sends
 * a modal effect or publishes a PaymentWaitingOutput through the shared IO. Cancelling takes two
 * steps: the cancel click only shows a confirmation modal, and only the modal's confirm hides it
 * and emits OnPaymentCanceled. The fake-result callbacks emit success or failure directly.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.analytics.payment_waiting.PaymentWaitingAnalytics
import ru.torbetra.wallet.solution.ui.base.model.BaseViewModel
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.FakeResultUiAction
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingOutput
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingScreenIO
import ru.torbetra.wallet.solution.ui.payment_waiting.intent.PaymentWaitingUiAction
import ru.torbetra.wallet.solution.ui.payment_waiting.model.effect.PaymentWaitingEffect
import ru.torbetra.wallet.solution.ui.payment_waiting.model.state.PaymentWaitingViewState
import ru.torbetra.wallet.solution.ui.payment_waiting.model.state.builder.PaymentWaitingViewStateBuilder

@ScreenScope
class PaymentWaitingViewModel @Inject constructor(
    viewStateBuilder: PaymentWaitingViewStateBuilder,
    private val io: PaymentWaitingScreenIO,
    private val analytics: PaymentWaitingAnalytics,
) : BaseViewModel<PaymentWaitingViewState, PaymentWaitingEffect>(viewStateBuilder.build()), PaymentWaitingUiAction,
    FakeResultUiAction {

    /**
     * Runs once on creation. The screen-loaded event is sent synchronously, while the start output
     * is published later from a coroutine on viewModelScope.
     */
    init {
        analytics.sendScreenLoadedEvent()
        viewModelScope.launch {
            io.output(PaymentWaitingOutput.OnPaymentWaitingStarted)
        }
    }

    override fun onCancelPaymentClicked() {
        analytics.sendPaymentCancelClickEvent()
        viewModelScope.launch {
            sendEffect(PaymentWaitingEffect.ShowCancelPaymentConfirmationModal)
        }
    }

    /**
     * Only logs analytics. The screen reports here once it has displayed the modal requested by
     * ShowCancelPaymentConfirmationModal.
     */
    override fun onCancelPaymentShown() {
        analytics.sendPaymentCancelModalShownEvent()
    }

    override fun onCancelPaymentConfirmClicked() {
        analytics.sendPaymentCancelModalConfirmClickEvent()
        viewModelScope.launch {
            // Both calls run in one coroutine, so the hide effect is always sent before
            // OnPaymentCanceled is published.
            sendEffect(PaymentWaitingEffect.HideCancelPaymentConfirmationModal)
            io.output(PaymentWaitingOutput.OnPaymentCanceled)
        }
    }

    override fun onCancelPaymentDeclineClicked() {
        analytics.sendPaymentCancelModalDeclineClickEvent()
        viewModelScope.launch {
            sendEffect(PaymentWaitingEffect.HideCancelPaymentConfirmationModal)
        }
    }

    /**
     * Publishes the result without sending any analytics event, unlike the cancel callbacks.
     */
    override fun onSuccessClicked() {
        viewModelScope.launch {
            io.output(PaymentWaitingOutput.OnSucceed)
        }
    }

    override fun onFailClicked() {
        viewModelScope.launch {
            io.output(PaymentWaitingOutput.OnFailed)
        }
    }
}
