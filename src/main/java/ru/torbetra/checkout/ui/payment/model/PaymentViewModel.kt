/*
 * Turns inputs from the screen's input channel into outputs for whatever listens to this screen,
 * and controls when the screen may close. A coroutine started at construction reads inputs until
 * the channel ends or the view model scope is cancelled. Success and fail inputs first start a
 * telemetry measurement, then send an output holding the configured source screen and purchase
 * flow. Once payment waiting starts, the state becomes non-closable, so the user's close requests
 * are ignored, but a closed input from outside still sends the close output.
 */
package ru.torbetra.checkout.ui.payment.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.checkout.di.payment.PaymentScreenConfig
import ru.torbetra.checkout.telemetry.payment.PaymentTelemetry
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.payment.PaymentScreenInput
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput
import ru.torbetra.checkout.ui.payment.state.PaymentViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentViewModel @Inject constructor(
    private val config: PaymentScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>,
    private val telemetry: PaymentTelemetry
): ViewStateViewModel<PaymentViewState, Nothing>(PaymentViewState(isClosable = true)) {

    /**
     * Becomes 1 after the first close output and never resets, so every later close from either
     * path is dropped.
     */
    private var onCloseEventCounter = 0

    init {
        viewModelScope.launch {
            for (input in inputOutput.listenInput()) {
                handleInput(input)
            }
        }
    }

    fun onClose() {
        if (viewState.isClosable) {
            sendOnCloseOutput()
        }
    }

    private fun handleInput(input: PaymentScreenInput) {
        when (input) {
            PaymentScreenInput.OnClosed -> sendOnCloseOutput()
            PaymentScreenInput.OnPaymentWaitingStarted -> viewState = viewState.copy(isClosable = false)
            PaymentScreenInput.OnWalletTopUpSuccess -> inputOutput.output(PaymentScreenOutput.OnWalletTopUpSuccess)
            PaymentScreenInput.OnShowSuccess -> {
                telemetry.startSuccessScreenTransitionMetricMeasure()
                inputOutput.output(PaymentScreenOutput.OnShowSuccess(config.fromScreen, config.purchaseFlow))
            }
            PaymentScreenInput.OnShowFail -> {
                telemetry.startFailScreenTransitionMetricMeasure()
                inputOutput.output(PaymentScreenOutput.OnShowFail(config.fromScreen, config.purchaseFlow))
            }
        }
    }

    private fun sendOnCloseOutput() {
        // The close output is sent at most once
        if (onCloseEventCounter >= 1) return
        onCloseEventCounter += 1
        inputOutput.output(PaymentScreenOutput.OnClose(config.fromScreen))
    }
}
