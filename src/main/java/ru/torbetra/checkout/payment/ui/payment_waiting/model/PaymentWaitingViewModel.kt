/*
 * Waits for a payment result and forwards it through the screen's IO, and runs the
 * cancel-confirmation modal through UI effects and analytics. On creation a coroutine emits the
 * start event, suspends on the use case, then emits the result only while the processPayment mutex
 * is free. onProcessPaymentDisabled takes the mutex and onProcessPaymentEnabled releases it. The
 * cancel flow always runs in this order: a click shows the modal, confirm hides it and then emits
 * the cancellation, and decline only hides it.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.torbetra.checkout.payment.analytics.payment_waiting.PaymentWaitingAnalytics
import ru.torbetra.checkout.payment.domain.payment_waiting.WaitPaymentResultUseCase
import ru.torbetra.checkout.payment.domain.payment_waiting.model.PaymentResult
import ru.torbetra.checkout.payment.ui.base.model.BaseViewModel
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenIO
import ru.torbetra.checkout.payment.ui.payment_waiting.intent.PaymentWaitingScreenOutput
import ru.torbetra.checkout.payment.ui.payment_waiting.model.effect.PaymentWaitingUiEffect
import ru.torbetra.checkout.payment.ui.payment_waiting.model.state.PaymentWaitingViewState
import ru.torbetra.checkout.payment.ui.payment_waiting.model.state.builder.PaymentWaitingViewStateBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentWaitingViewModel @Inject constructor(
  viewStateBuilder: PaymentWaitingViewStateBuilder,
  private val io: PaymentWaitingScreenIO,
  private val analytics: PaymentWaitingAnalytics,
  private val waitPaymentResult: WaitPaymentResultUseCase,
) : BaseViewModel<PaymentWaitingViewState, PaymentWaitingUiEffect>(
  initialViewState = viewStateBuilder.buildInitial()
) {

  /**
   * Gates result delivery: held means processing is disabled; it starts unlocked, so by default
   * the result is emitted as soon as it arrives.
   */
  private val processPayment = Mutex()

  init {
    viewModelScope.launch {
      io.output(PaymentWaitingScreenOutput.OnPaymentWaitingStarted)
      val result: PaymentResult = waitPaymentResult()
      // suspends here while payment processing is disabled (mutex held)
      processPayment.withLock {
        io.output(PaymentWaitingScreenOutput.OnPaymentResult(result))
      }
    }
  }

  fun onProcessPaymentEnabled() {
    // Checked first because Mutex.unlock throws when the mutex is not locked, so an enable without
    // a prior disable does nothing.
    if (processPayment.isLocked) {
      processPayment.unlock()
    }
  }

  fun onProcessPaymentDisabled() {
    // lock suspends, so it runs in its own coroutine; after disable, disable, enable the queued
    // second lock takes the mutex, so it stays held.
    viewModelScope.launch { processPayment.lock() }
  }

  fun onCancelPaymentClicked() {
    analytics.sendCancelPaymentClickEvent()
    viewModelScope.launch {
      sendEffect(PaymentWaitingUiEffect.ShowCancelPaymentConfirmationModal)
    }
  }

  fun onCancelPaymentShown() {
    analytics.sendCancelPaymentModalShownEvent()
  }

  fun onCancelPaymentConfirmClicked() {
    analytics.sendCancelPaymentModalConfirmClickEvent()
    viewModelScope.launch {
      sendEffect(PaymentWaitingUiEffect.HideCancelPaymentConfirmationModal)
      // Emitted after the hide effect within the same coroutine, so the modal is dismissed before
      // the cancellation leaves the screen.
      io.output(PaymentWaitingScreenOutput.OnPaymentCanceled)
    }
  }

  fun onCancelPaymentDeclineClicked() {
    analytics.sendCancelPaymentModalDeclineClickEvent()
    viewModelScope.launch {
      sendEffect(PaymentWaitingUiEffect.HideCancelPaymentConfirmationModal)
    }
  }
}
