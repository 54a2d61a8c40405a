/*
 * Loads the payment data once, when the view model is created, and passes it out through the
 * screen IO. Unit is passed to BaseViewModel as its starting value.
 */
package ru.torbetra.checkout.payment.ui.initial.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.checkout.payment.domain.base.PaymentData
import ru.torbetra.checkout.payment.domain.initial.GetPaymentDataUseCase
import ru.torbetra.checkout.payment.ui.base.model.BaseViewModel
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InitialViewModel @Inject constructor(
    io: InitialScreenIO,
    getPaymentData: GetPaymentDataUseCase,
) : BaseViewModel<Unit, Nothing>(Unit) {

    /**
     * The load starts once per view model instance, so recompositions and configuration changes do
     * not repeat it while that instance survives.
     */
    init {
        // Emits the payment data straight away so the flow moves on to processing.
        viewModelScope.launch {
            io.output(InitialScreenOutput.OnProcessPayment(getPaymentData()))
        }
    }
}
